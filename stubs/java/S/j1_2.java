// Stand-in for Compose material3's ButtonKt / CardKt under its decompiled name: a clickable node around its content.
package S;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class j1_2 {
    /** Emits a node (clickable when onClick is given) whose children are the content, called with the scope if any. */
    public static void node(Composer composer, String role, String label, Modifier modifier, Object onClick,
            Object onLongClick, boolean enabled, Object content, Object scope) {
        Modifier m = onClick == null && onLongClick == null ? modifier
                : ClickableElement.add(modifier, enabled, onClick, onLongClick);
        LayoutNode.emit(composer, role, label, null, m, content == null ? null : (c, changed) -> {
            content(content, scope, c);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Calls a content lambda: with its receiver scope when there is one, else with the composer alone. */
    @SuppressWarnings("unchecked")
    public static void content(Object content, Object scope, Composer composer) {
        if (content == null) {
            return;
        }
        if (scope != null || !(content instanceof Function2)) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        } else {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }

    /** Button / TextButton: the content gets a RowScope. */
    public static void b(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        node(composer, "Button", null, modifier, onClick, null, (defaults & 4) != 0 || enabled, content, C.c0_2.a);
    }

    /** IconButton. */
    public static void f(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        node(composer, "IconButton", null, modifier, onClick, null, (defaults & 4) != 0 || enabled, content, null);
    }

    /** ElevatedCard: the content gets a ColumnScope. */
    public static void d(Modifier modifier, Object shape, Object colors, Object elevation, Object content,
            Composer composer, int changed, int defaults) {
        node(composer, "Card", null, modifier, null, null, true, content, C.z_2.a);
    }

    /** HorizontalDivider. */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        node(composer, "Divider", null, modifier, null, null, true, null, null);
    }
}
