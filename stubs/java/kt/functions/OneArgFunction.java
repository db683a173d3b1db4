// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name.
package kt.functions;

public interface OneArgFunction extends app.grammar.load.OneArgFunction {
}
