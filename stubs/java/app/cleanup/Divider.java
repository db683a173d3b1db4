// Stand-in for Compose material3's HorizontalDivider under the name app.cleanup.Divider.
package app.cleanup;

public class Divider {
    public static void draw(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        layout.Spacers.spacer(composer, modifier);
    }
}
