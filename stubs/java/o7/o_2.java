// Stand-in for kotlin.collections.CollectionsKt under its decompiled name.
package o7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static List M(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List N(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static Object Q(List list) {
        return CollectionsKt.first(list);
    }

    public static Object R(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object S(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static ArrayList a0(Object element, Collection collection) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList l0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
