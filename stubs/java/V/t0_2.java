// Stand-in for an R8 lambda of Compose foundation's lazy items(list) under its decompiled name: kind 8 keys an index by its item.
package V;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class t0_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> selector;
    private final List<?> items;

    public t0_2(Function1<Object, Object> selector, int kind, List<?> items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get((Integer) index));
    }
}
