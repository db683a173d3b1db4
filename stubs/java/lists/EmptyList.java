// Stand-in for kotlin.collections.EmptyList under a hand-given name.
package lists;

public final class EmptyList {
    public static final java.util.List INSTANCE = collections.EmptyList.INSTANCE;
}
