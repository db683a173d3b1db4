// Stand-in for kotlin.collections.CollectionsKt under its decompiled name.
package o7;

import java.util.List;

public final class p_2 {
    public static int u(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    public static List v(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
