// Stand-in for Compose foundation's PaddingKt under the name PaddingModifiers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class PaddingModifiers extends PaddingKt {
    public static i0.r_2 paddingAll(Modifier m, float all) {
        return h(m, all);
    }

    /**
     * Ignores mask; Compose puts 0 dp for each masked argument.
     */
    public static i0.r_2 paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return i(m, horizontal, vertical);
    }

    public static i0.r_2 paddingEach(Modifier m, float start, float top, float end, float bottom, int mask) {
        return c_2.add(m, "padding", start, top, end, bottom);
    }
}
