// Stand-in for Compose UI's TextFieldValue under its decompiled name.
package W0;

public class z_2 extends androidx.compose.ui.text.input.TextFieldValue {
    public z_2(String text, long selection) {
        super(text, selection);
    }
}
