// Stand-in for kotlin.jvm.functions.Function3 under its decompiled name.
package app.grammar.load;

public interface ComposeLambda3 extends functions.Callback3 {
}
