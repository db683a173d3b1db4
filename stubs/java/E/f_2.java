// Stand-in for Compose foundation's LazyGridInterval under its decompiled name: one run of grid items.
package E;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class f_2 {
    public final Function1<Object, Object> key;
    public final Function2<Object, Object, Object> span;
    public final Function1<Object, Object> type;
    public final Function4 item;

    public f_2(Function1<Object, Object> key, Function2<Object, Object, Object> span, Function1<Object, Object> type, Function4 item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
