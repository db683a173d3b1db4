// Stand-in for androidx.compose.runtime.Composer.Empty under a decompiled name.
package app.compose;

public final class ComposerEmpty {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty(), EMPTY = empty;
}
