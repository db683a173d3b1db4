// Stand-in for Compose foundation's PaddingKt under its real name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class PaddingKt extends b_2 {
    public static i0.r_2 padding(Modifier m, float horizontal, float vertical) {
        return i(m, horizontal, vertical);
    }

    public static i0.r_2 padding$default(Modifier m, float horizontal, float vertical, int mask) {
        return i(m, horizontal, vertical);
    }
}
