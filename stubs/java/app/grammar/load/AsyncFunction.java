// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name.
package app.grammar.load;

public interface AsyncFunction extends app.function.AsyncFunction {
}
