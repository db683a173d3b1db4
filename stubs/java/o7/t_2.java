// Stand-in for kotlin.collections.CollectionsKt (sort) under its decompiled name.
package o7;

import java.util.List;

public final class t_2 {
    public static void A(List list) {
        kotlin.collections.CollectionsKt.sort(list);
    }
}
