// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name.
package app.function;

public interface OneArgFunction extends app.functions.OneArgFunction {
}
