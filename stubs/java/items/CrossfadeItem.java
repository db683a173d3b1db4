// Stand-in for Compose animation's Crossfade item under the name items.CrossfadeItem: the content for one state (no fade is drawn).
package items;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class CrossfadeItem implements Function2<Object, Object, Object> {
    private final Object key;
    private final Object content;

    public CrossfadeItem(transition.Transition transition, Object animationSpec, Object key, Object content, int mode) {
        this.key = key;
        this.content = content;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composer, Object changed) {
        ((Function3<Object, Object, Object, Object>) content).invoke(key, composer, 0);
        return Unit.INSTANCE;
    }
}
