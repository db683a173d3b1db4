// Stand-in for Compose UI's SpanStyle under its decompiled name.
package Q0;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class B_2 extends SpanStyle {
    /** The decompiled 15-argument form; only color, size, weight, background and decoration are kept. */
    public B_2(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        super(color, fontSize, fontWeight, background, textDecoration);
    }
}
