// Stand-in for kotlin.collections.EmptyList under a hand-given name.
package util;

public final class EmptyLists {
    public static final java.util.List EMPTY = collections.EmptyList.INSTANCE;
}
