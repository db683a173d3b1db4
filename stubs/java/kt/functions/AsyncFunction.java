// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name.
package kt.functions;

public interface AsyncFunction extends app.grammar.load.AsyncFunction {
}
