// Stand-in for Compose material3's DropdownMenuItem under its decompiled name: a clickable node around its icons and text.
package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class o_2 {
    public static void b(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer,
            int changed, int defaults) {
        Function2<Composer, Integer, Unit> parts = (c, ch) -> {
            j1_2.content(leadingIcon, null, c);
            j1_2.content(text, null, c);
            j1_2.content(trailingIcon, null, c);
            return Unit.INSTANCE;
        };
        j1_2.node(composer, "MenuItem", null, modifier, onClick, null, (defaults & 32) != 0 || enabled, parts, null);
    }
}
