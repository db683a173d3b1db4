// Stand-in for Compose material3's DropdownMenuItem under the name app.ui.render.ButtonRenderer.
package app.ui.render;

public class ButtonRenderer extends S.o_2 {
    public static void draw(Object text, Object onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon,
            Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource,
                composer, changed, defaults);
    }
}
