// Stand-in for androidx.compose.runtime.Composer.Empty under a decompiled name.
package compose;

public final class Slots {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
