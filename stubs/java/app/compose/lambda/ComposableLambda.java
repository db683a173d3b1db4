// Stand-in for androidx.compose.runtime.internal.ComposableLambda (d0.b_2 implements it) under a decompiled name.
package app.compose.lambda;

public interface ComposableLambda extends app.grammar.load.AsyncFunction {
}
