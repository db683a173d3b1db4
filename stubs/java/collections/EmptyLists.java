// Stand-in for kotlin.collections.EmptyList under a hand-given name.
package collections;

public final class EmptyLists {
    public static final java.util.List EMPTY = collections.EmptyList.INSTANCE;
}
