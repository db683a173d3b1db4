package views;

import android.view.View;

import java.util.IdentityHashMap;
import java.util.Map;

/** The view that shows a text, registered by the editor while it shows it; by identity, as a text's hash follows its characters. */
public final class ViewLookup {
    private static final Map<CharSequence, View> VIEWS = new IdentityHashMap<>();

    private ViewLookup() {
    }

    public static synchronized void register(CharSequence text, View view) {
        VIEWS.put(text, view);
    }

    public static synchronized void unregister(CharSequence text) {
        VIEWS.remove(text);
    }

    public static synchronized View findView(CharSequence text) {
        if (text instanceof app.editor.TextSpan.Wrapper) {
            text = ((app.editor.TextSpan.Wrapper) text).text;
        }
        return VIEWS.get(text);
    }
}
