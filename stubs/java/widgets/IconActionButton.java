// Stand-in for an icon button with a label (material3 IconButton + Icon, with a long click) under the name widgets.IconActionButton.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class IconActionButton {
    public static void render(Object icon, String label, Modifier modifier, Object colors, Object onLongClick,
            Object onClick, Composer composer, int changed, int defaults) {
        Function2<Composer, Integer, Unit> iconContent = (c, ch) -> {
            S.q0_2.b(icon, label, null, 0L, c, 0, 0);
            return Unit.INSTANCE;
        };
        S.j1_2.node(composer, "IconButton", null, modifier, onClick, onLongClick, true, iconContent, null);
    }
}
