// Stand-in for Compose material3's LeadingIconTab under its decompiled name: a clickable node around its icon and text.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class F1_2 {
    public static void a(boolean selected, Object onClick, Object text, Object icon, Modifier modifier, boolean enabled,
            long selectedContentColor, long unselectedContentColor, Object interactionSource, Composer composer,
            int changed) {
        Function2<Composer, Integer, Unit> parts = (c, ch) -> {
            j1_2.content(icon, null, c);
            j1_2.content(text, null, c);
            return Unit.INSTANCE;
        };
        j1_2.node(composer, "Tab", null, modifier, onClick, null, true, parts, null);
    }
}
