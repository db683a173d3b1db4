// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name.
package app.function;

public interface AsyncFunction extends app.functions.AsyncFunction {
}
