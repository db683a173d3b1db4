// Stand-in for kotlin.text.CharsKt (Q = isWhitespace) under its decompiled name (an R8-merged class, also the base of
// Material Components' corner treatments, see V5); p() is a file browser's overflow menu.
package m5;

public class a_2 {
    public static boolean Q(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** LazyLayout: a list node with every item the provider holds composed in order. */
    public static void i(kotlin.reflect.KProperty0 itemProvider, androidx.compose.ui.Modifier modifier, Object prefetchState,
            Object measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        A2.v_2.Items items = (A2.v_2.Items) itemProvider.get();
        androidx.compose.ui.node.LayoutNode.emit(composer, "List", null, null, modifier, (c, ch) -> {
            items.compose(c);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A file browser's overflow menu: its items for the browser's mode (BrowserComposables kind 3), then content's. */
    public static void p(app.files2.Y_2 screen, app.files2.G_2 options, d0.b_2 content, androidx.compose.runtime.Composer composer, int changed) {
        menu.MenuComponents.iconMenu(app.setup.a_2.x(), app.setup.a_2.b0(2131886178, composer), 220,
                d0.g_2.b(-616686845, new app.browser.ui.BrowserComposables(content, screen, options, 3), composer), composer, 3456, 0);
    }
}
