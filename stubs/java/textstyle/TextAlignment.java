// Stand-in for Compose UI's TextAlign (boxed) under the name textstyle.TextAlignment.
package textstyle;

public final class TextAlignment extends androidx.compose.ui.text.style.TextAlign {
    public TextAlignment(int value) {
        super(value);
    }
}
