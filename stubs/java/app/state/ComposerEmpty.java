// Stand-in for androidx.compose.runtime.Composer.Empty under a decompiled name.
package app.state;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
