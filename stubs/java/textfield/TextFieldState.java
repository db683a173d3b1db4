// Stand-in for Compose foundation's LegacyTextFieldState under the name textfield.TextFieldState: the last layout and position, if any.
package textfield;

public class TextFieldState {
    public LayoutResultHolder layoutResult;
    public coords.LayoutPosition coordinates;

    public LayoutResultHolder layoutResult() {
        return layoutResult;
    }

    public coords.LayoutPosition coordinates() {
        return coordinates;
    }
}
