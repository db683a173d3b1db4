// Stand-in for Compose foundation's PaddingKt under its decompiled name: padding kept as data.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import i0.r_2;

public class b_2 {
    public static r_2 h(Modifier m, float all) {
        return c_2.add(m, "padding", all);
    }

    public static r_2 i(Modifier m, float horizontal, float vertical) {
        return c_2.add(m, "padding", horizontal, vertical);
    }

    public static r_2 j(Modifier m, float horizontal, float vertical, int mask) {
        return i(m, horizontal, vertical);
    }
}
