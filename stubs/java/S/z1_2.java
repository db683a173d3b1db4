// Stand-in for Compose material3's Surface under its decompiled name.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class z1_2 {
    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        j1_2.node(composer, null, null, modifier, null, null, true, content, null);
    }
}
