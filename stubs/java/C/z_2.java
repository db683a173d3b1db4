// Stand-in for Compose foundation's ColumnScopeInstance under its decompiled name.
package C;

import androidx.compose.foundation.ModifierData;
import androidx.compose.ui.Modifier;

public class z_2 implements app.menu.ColumnScope, app.cleanup.ElevatedCardScope, widgets.languageBase, app.menu.z_2, app.menu.z0_2 {
    public static final z_2 a = new z_2();

    public static i0.r_2 b(Modifier modifier, float weight) {
        return ModifierData.add(modifier, "weight", weight);
    }
}
