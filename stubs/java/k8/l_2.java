// Stand-in for R8-merged composables under a decompiled name: x = a bottom sheet of the given height, C = LazyColumn.
package k8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class l_2 {
    public static void x(app.ui2.SheetHeight height, Object content, Composer composer, int changed) {
        S.j1_2.node(composer, "Sheet", height.name(), null, null, null, true, content, null);
    }

    public static void C(Modifier modifier, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        A2.v_2.b(modifier, null, null, false, null, null, null, userScrollEnabled, content, composer, changed, 0);
    }
}
