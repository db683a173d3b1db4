// Stand-in for kotlin.jvm.functions.Function3 under its decompiled name.
package functions;

public interface ComposeLambda3 extends app.grammar.load.ComposeLambda3 {
}
