package app.text.decor;

import app.text.tree.TextSpan;

/** The one marker that says a text is decorated; removing it removes the decoration. */
public final class DecorMarker extends TextSpan {
    public static final DecorMarker instance = new DecorMarker();

    private DecorMarker() {
    }
}
