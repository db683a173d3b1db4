// Stand-in for Compose foundation's ScrollableKt.scrollable under its decompiled name: the scroll setup kept as data.
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.ModifierData;
import androidx.compose.ui.Modifier;

public class a_2 {
    public static i0.r_2 b(Modifier modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        return ModifierData.add(modifier, "scrollable", state, orientation, enabled, reverseDirection);
    }
}
