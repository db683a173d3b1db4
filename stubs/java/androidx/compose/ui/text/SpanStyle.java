// Stand-in for Compose UI's SpanStyle: keeps the style values a caller set; nothing is laid out.
package androidx.compose.ui.text;

import androidx.compose.ui.text.font.FontWeight;

public class SpanStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long background;
    public final Object textDecoration;

    public SpanStyle(long color, long fontSize, FontWeight fontWeight, long background, Object textDecoration) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.background = background;
        this.textDecoration = textDecoration;
    }
}
