// Stand-in for androidx.compose.runtime.Composer.Empty under a decompiled name.
package composer;

public final class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
