package views;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** The view that shows a text, registered by the editor that shows it. */
public final class ViewLookup {
    private static final Map<CharSequence, View> VIEWS = new WeakHashMap<>();

    private ViewLookup() {
    }

    public static synchronized void register(CharSequence text, View view) {
        VIEWS.put(text, view);
    }

    public static synchronized View findView(CharSequence text) {
        if (text instanceof app.editor.TextSpan.Wrapper) {
            text = ((app.editor.TextSpan.Wrapper) text).text;
        }
        return VIEWS.get(text);
    }
}
