// Stand-in for Compose material3's DropdownMenu under the name material.Menus: its items exist only while expanded.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class Menus {
    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(-1);
        if (expanded) {
            S.j1_2.node(composer, "Menu", null, modifier, null, null, true, content, C.z_2.a);
        }
        composer.endReplaceGroup();
    }
}
