// Stand-in for Compose foundation's LazyColumn under its decompiled name: a list node with every item composed in order.
package A2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class v_2 {
    /** The items a list's content declares, composed one group each, keyed by item key or position. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Items implements lazylist.ListScope, D.d_2, E.k {
        private final List<Object[]> items = new ArrayList<>();

        @Override
        public void item(Object key, Object contentType, Function3 content) {
            items.add(new Object[] {key, content, null});
        }

        @Override
        public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
                Function4 itemContent) {
            for (int i = 0; i < count; i++) {
                items.add(new Object[] {key == null ? null : key.invoke(i), itemContent, i});
            }
        }

        public void compose(Composer composer) {
            for (int i = 0; i < items.size(); i++) {
                Object[] item = items.get(i);
                composer.startMovableGroup(-1, item[0] == null ? i : item[0]);
                if (item[2] == null) {
                    ((Function3) item[1]).invoke(this, composer, 0);
                } else {
                    ((Function4) item[1]).invoke(this, item[2], composer, 0);
                }
                composer.endMovableGroup();
            }
        }
    }

    /**
     * Unlike LazyColumn, which composes only the items in view, this stub ignores state,
     * contentPadding, reverseLayout, the arrangement, the alignment, flingBehavior and
     * userScrollEnabled.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        Items items = new Items();
        content.invoke(items);
        LayoutNode.emit(composer, "List", null, null, modifier, (c, ch) -> {
            items.compose(c);
            return Unit.INSTANCE;
        });
    }
}
