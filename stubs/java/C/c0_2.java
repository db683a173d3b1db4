// Stand-in for Compose foundation's RowScopeInstance under its decompiled name.
package C;

import androidx.compose.foundation.ModifierData;
import androidx.compose.ui.Modifier;

public class c0_2 implements androidx.compose.foundation.layout.RowScope, app.cleanup.RowScopeHelper {
    public static final c0_2 a = new c0_2();

    /** Modifier.weight(1f) in the row. */
    public static i0.r_2 a(Object scope, Modifier modifier) {
        return ModifierData.add(modifier, "weight", 1f);
    }
}
