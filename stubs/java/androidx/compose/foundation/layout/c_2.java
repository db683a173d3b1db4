// Stand-in for Compose foundation's SizeKt under its decompiled name: size modifiers kept as data.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import i0.r_2;

public class c_2 {
    public static final FillElement a = new FillElement("fillMaxWidth", 1f);
    public static final FillElement b = new FillElement("fillMaxHeight", 1f);
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    public static r_2 add(Modifier m, String name, Object... args) {
        return androidx.compose.foundation.ModifierData.add(m, name, args);
    }

    public static r_2 c(Modifier m, float height) {
        return add(m, "height", height);
    }

    public static r_2 n(Modifier m, float width) {
        return add(m, "width", width);
    }

    public static r_2 j(Modifier m, float size) {
        return add(m, "size", size);
    }

    /**
     * Here and in o and m the mask is ignored, so bounds stay as passed; Compose puts
     * Dp.Unspecified for each masked one.
     */
    public static r_2 e(Modifier m, float min, float max, int mask) {
        return add(m, "heightIn", min, max);
    }

    public static r_2 o(Modifier m, float min, float max, int mask) {
        return add(m, "widthIn", min, max);
    }

    public static r_2 m(Modifier m, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return add(m, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }
}
