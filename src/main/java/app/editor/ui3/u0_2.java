package app.editor.ui3;

/** BackHandler under the name BrowserWindow calls it by; J is okhttp3.CacheControl.parse. */
public final class u0_2 {
    public static void a(boolean enabled, B7.a_2 onBack, V.p_2 composer, int changed, int defaults) {
        EditorUiUtils.handleBackPress(enabled, onBack, composer, changed, defaults);
    }

    public static net.CachePolicy J(net.HeaderList headers) {
        return EditorUiUtils.parseCacheControl(headers);
    }
}
