// Stand-in for Compose foundation's ClickableKt / BackgroundKt under its decompiled name.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import i0.r_2;

public class a_2 {
    public static r_2 e(Modifier m, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return ClickableElement.add(m, (mask & 1) != 0 || enabled, onClick, null);
    }

    public static r_2 b(Modifier m, long color, Object shape) {
        return ModifierData.add(m, "background", color, shape);
    }
}
