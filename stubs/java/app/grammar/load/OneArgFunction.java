// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name.
package app.grammar.load;

public interface OneArgFunction extends app.function.OneArgFunction {
}
