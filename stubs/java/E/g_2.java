// Stand-in for Compose foundation's LazyGridIntervalContent companion under its decompiled name: v = the default span, one cell.
package E;

import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final Function2<Object, Object, Object> v = (scope, index) -> 1;

    private g_2() {
    }
}
