// Stand-in for Compose foundation's clipScrollableContainer modifiers under the name overscroll.ScrollClip.
package overscroll;

import androidx.compose.foundation.ModifierData;

public class ScrollClip {
    public static final ModifierData VERTICAL = new ModifierData("clipScrollableContainer", "Vertical");
    public static final ModifierData HORIZONTAL = new ModifierData("clipScrollableContainer", "Horizontal");
}
