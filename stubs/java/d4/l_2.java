// Stand-in for kotlin.collections.CollectionsKt (last) under its decompiled name.
package d4;

public final class l_2 {
    public static Object j(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
