// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its decompiled name.
package o7;

public final class q_2 {
    public static int z(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
