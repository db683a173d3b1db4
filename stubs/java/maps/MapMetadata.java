// Stand-in for androidx.collection's ScatterMap EmptyGroup metadata under a decompiled name.
package maps;

public final class MapMetadata {
    public static final long[] EMPTY = androidx.collection.ScatterMapKt.EmptyGroup;

    private MapMetadata() {
    }
}
