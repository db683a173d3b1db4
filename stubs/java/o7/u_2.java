// Stand-in for kotlin.collections forEach over an Iterable under its decompiled name.
package o7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u_2 {
    public static Unit E(Iterable items, Function1 action) {
        for (Object item : items) {
            action.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
