package app.text.styling;

import app.editor.tasks.SpannableEditor;

/** Restyles a text: the request replaces the earlier one over the whole text, so every span listener hears of it. */
public final class Styler {
    private Styler() {
    }

    public static void apply(SpannableEditor text, StyleRequest request) {
        Object earlier = text.firstSpanOf(StyleRequest.class);
        if (earlier != null) {
            text.removeSpan((StyleRequest) earlier);
        }
        text.setSpan(request, 0, text.length(), 0);
    }
}
