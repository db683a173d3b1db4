// Stand-in for Compose foundation's BoxWithConstraints and Spacer under the name layout.LayoutComposables.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public class LayoutComposables extends Spacers {
    public static void boxWithConstraints(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed, int defaults) {
        C.c_2.a(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
