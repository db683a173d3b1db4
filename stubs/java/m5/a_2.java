// Stand-in for kotlin.text.CharsKt (Q = isWhitespace) under its decompiled name (an R8-merged class, also the base of
// Material Components' corner treatments, see V5).
package m5;

public class a_2 {
    public static boolean Q(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** LazyLayout: a list node with every item the provider holds composed in order. */
    public static void i(I7.c_2 itemProvider, androidx.compose.ui.Modifier modifier, Object prefetchState,
            Object measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        A2.v_2.Items items = (A2.v_2.Items) itemProvider.get();
        androidx.compose.ui.node.LayoutNode.emit(composer, "List", null, null, modifier, (c, ch) -> {
            items.compose(c);
            return kotlin.Unit.INSTANCE;
        });
    }
}
