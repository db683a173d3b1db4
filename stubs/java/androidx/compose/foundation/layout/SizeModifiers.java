// Stand-in for Compose foundation's SizeKt under the name SizeModifiers.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class SizeModifiers extends SizeKt {
    public static i0.r_2 size(Modifier m, float size) {
        return j(m, size);
    }

    public static i0.r_2 sizeOf(Modifier m, float width, float height) {
        return add(m, "size", width, height);
    }

    /**
     * Ignores mask; Compose puts Dp.Unspecified for each masked bound.
     */
    public static i0.r_2 widthAtLeast(Modifier m, float min, float max, int mask) {
        return o(m, min, max, mask);
    }
}
