// Stand-in for Compose material3's Text under its decompiled name: a node labelled with its text, nothing is drawn.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public class U1_2 {
    /** LocalTextStyle. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Q0.I_2> a =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(Q0.I_2::new);

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        LayoutNode.emit(composer, "Text", text, null, modifier, null);
    }

    /** Text of an AnnotatedString (one more parameter: the inline content map). */
    public static void c(Object text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        LayoutNode.emit(composer, "Text", String.valueOf(text), null, modifier, null);
    }

    /** Text or AnnotatedString text from the arguments of any of the names above, as called (composer 4th from last). */
    public static void of(Object... a) {
        LayoutNode.emit((Composer) a[a.length - 4], "Text", String.valueOf(a[0]), null, (Modifier) a[1], null);
    }
}
