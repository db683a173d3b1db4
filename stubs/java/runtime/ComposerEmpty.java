// Stand-in for androidx.compose.runtime.Composer.Empty under a decompiled name.
package runtime;

public final class ComposerEmpty {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty(), EMPTY = empty, instance = empty, VALUE = empty, INSTANCE = empty;
}
