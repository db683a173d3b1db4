// Stand-in for Compose foundation's ClickableKt under its real name.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

public class ClickableKt extends a_2 {
    public static i0.r_2 clickable(Modifier m, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return e(m, enabled, onClickLabel, onClick, mask);
    }
}
