package app.editor.ui3;

/** BackHandler under the name BrowserWindow calls it by. */
public final class u0_2 {
    public static void a(boolean enabled, B7.a_2 onBack, V.p_2 composer, int changed, int defaults) {
        EditorUiUtils.handleBackPress(enabled, onBack, composer, changed, defaults);
    }
}
