// Stand-in for Compose material3's TopAppBar under its decompiled name: a bar node holding its icon, title and actions.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class w_2 {
    public static void b(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        Function2<Composer, Integer, Unit> parts = (c, ch) -> {
            j1_2.content(navigationIcon, null, c);
            j1_2.content(title, null, c);
            j1_2.content(actions, C.c0_2.a, c);
            return Unit.INSTANCE;
        };
        j1_2.node(composer, "TopAppBar", null, modifier, null, null, true, parts, null);
    }
}
