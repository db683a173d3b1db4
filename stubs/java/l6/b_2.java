// Stand-in for Compose material3 pieces merged under one decompiled name: a menu item, a message text and the folder icon.
package l6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public class b_2 {
    /** A menu item in a menu's column: leading icon, text and trailing content, all composable. */
    public static void m(Object scope, Object icon, Object onClick, Modifier modifier, Object text, Object trailing,
            boolean enabled, Composer composer, int changed, int defaults) {
        S.o_2.b(text, onClick, modifier, icon, trailing, (defaults & 32) != 0 || enabled, null, null, null, composer,
                0, 0);
    }

    /** A message text in the given color. */
    public static void h(String text, long color, Composer composer, int changed) {
        S.U1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 0);
    }

    public static ImageVector R() {
        return androidx.compose.material.icons.Icons.get("Filled.Folder");
    }

    /** collectIsPressedAsState. */
    public static androidx.compose.runtime.State<Boolean> M(B.k source, Composer composer, int changed) {
        return source.pressed;
    }
}
