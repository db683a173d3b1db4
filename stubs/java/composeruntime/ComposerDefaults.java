// Stand-in for androidx.compose.runtime.Composer.Empty under a decompiled name.
package composeruntime;

public final class ComposerDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
