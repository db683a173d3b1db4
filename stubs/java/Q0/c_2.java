// Stand-in for Compose UI's AnnotatedString.Builder under its decompiled name (c = append, e = pushStyle, d = pop, f = toAnnotatedString).
package Q0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

public final class c_2 extends AnnotatedString.Builder {
    public void c(String text) {
        append(text);
    }

    public int e(SpanStyle style) {
        return pushStyle(style);
    }

    public void d(int index) {
        pop(index);
    }

    public AnnotatedString f() {
        return toAnnotatedString();
    }
}
