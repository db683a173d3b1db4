// Stand-in for Compose UI's TextDecoration.
package androidx.compose.ui.text.style;

/**
 * Unlike Compose's, no combining: just these three constants.
 */
public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration("None");
    public static final TextDecoration Underline = new TextDecoration("Underline");
    public static final TextDecoration LineThrough = new TextDecoration("LineThrough");

    private final String name;

    private TextDecoration(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextDecoration." + name;
    }
}
