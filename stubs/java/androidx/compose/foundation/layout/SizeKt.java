// Stand-in for Compose foundation's SizeKt under its real name.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public class SizeKt extends c_2 {
    public static final FillElement FillWholeMaxWidth = a;
    public static final FillElement FillWholeMaxSize = c;

    public static i0.r_2 height(Modifier m, float height) {
        return c(m, height);
    }

    public static i0.r_2 width(Modifier m, float width) {
        return n(m, width);
    }
}
