// Stand-in for Compose foundation's rememberScrollState and horizontalScroll under the name input.Scrolling.
package input;

import androidx.compose.foundation.ModifierData;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class Scrolling {
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollState.remember(composer);
    }

    /**
     * Compose's horizontalScroll also takes enabled, flingBehavior and reverseScrolling; this stub
     * takes none.
     */
    public static i0.r_2 horizontalScroll(Modifier modifier, ScrollState state) {
        return ModifierData.add(modifier, "horizontalScroll", state);
    }

    public static i0.r_2 verticalScroll(Modifier modifier, ScrollState state) {
        return ModifierData.add(modifier, "verticalScroll", state);
    }
}
