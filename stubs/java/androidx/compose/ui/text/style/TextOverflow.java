// Stand-in for Compose UI's TextOverflow.
package androidx.compose.ui.text.style;

public final class TextOverflow {
    public static final TextOverflow Clip = new TextOverflow(1);
    public static final TextOverflow Ellipsis = new TextOverflow(2);
    public static final TextOverflow Visible = new TextOverflow(3);

    public final int value;

    /**
     * Equality here is by identity, not by value as in Compose.
     */
    public TextOverflow(int value) {
        this.value = value;
    }
}
