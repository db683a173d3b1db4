// Stand-in for Compose UI's TextFieldValue: the text of a field and its selection.
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import java.util.List;

public class TextFieldValue {
    public final AnnotatedString annotated;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        this.annotated = new AnnotatedString(text, List.of());
        // Compose clamps the selection to the text's bounds; here it is kept as given.
        this.selection = selection;
    }

    /** The text with the cursor at its end. */
    public TextFieldValue(String text) {
        // Compose's default selection is TextRange.Zero, the start of the text; here the cursor
        // goes to the end.
        this(text, TextRange.of(text.length(), text.length()));
    }

    public String getText() {
        return annotated.text;
    }

    public AnnotatedString getAnnotatedString() {
        return annotated;
    }

    public long getSelection() {
        return selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).getText().equals(getText())
                && ((TextFieldValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return getText().hashCode() * 31 + Long.hashCode(selection);
    }

    @Override
    public String toString() {
        return getText();
    }
}
