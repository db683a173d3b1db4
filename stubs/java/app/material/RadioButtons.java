// Stand-in for Compose material3's RadioButton under the name app.material.RadioButtons.
package app.material;

public class RadioButtons extends S.h1_2 {
    public static void radioButton(boolean selected, Object onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, Object interactionSource, androidx.compose.runtime.Composer composer,
            int changed) {
        a(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed);
    }
}
