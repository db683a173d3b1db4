// Stand-in for Compose UI's TextFieldValue under the name input.EditingValue.
package input;

public final class EditingValue extends androidx.compose.ui.text.input.TextFieldValue {
    public EditingValue(String text, long selection) {
        super(text, selection);
    }
}
