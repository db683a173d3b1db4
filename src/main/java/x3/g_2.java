package x3;

/** The decompiled name of ComposableHolderPair: lambdaDefaultLabel is the default label's composable. */
public final class g_2 extends app.imports.ComposableHolderPair {
    private g_2() {
    }
}
