// Stand-in for kotlin.collections.EmptyList under a hand-given name.
package collections;

public final class EmptyItems {
    public static final java.util.List INSTANCE = collections.EmptyList.INSTANCE;
}
