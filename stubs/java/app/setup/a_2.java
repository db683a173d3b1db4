// Stand-in for Compose UI's stringResource (b0) and a placeholder for the more-options icon (x) under the name app.setup.a_2.
package app.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private static ImageVector more;

    public static String b0(int id, Composer composer) {
        return n4.a_2.b0(id, composer);
    }

    public static ImageVector x() {
        if (more == null) {
            more = ImageVector.placeholder("Filled.MoreVert");
        }
        return more;
    }
}
