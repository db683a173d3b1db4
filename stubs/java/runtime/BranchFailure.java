// Stand-in for an R8 outline under a decompiled name: the empty group of a when branch that matched nothing, and its exception.
package runtime;

public final class BranchFailure {
    private BranchFailure() {
    }

    public static RuntimeException create(int key, ComposerCore composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
