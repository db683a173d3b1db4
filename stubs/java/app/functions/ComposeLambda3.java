// Stand-in for kotlin.jvm.functions.Function3 under its decompiled name.
package app.functions;

public interface ComposeLambda3 extends functions.ComposeLambda3 {
}
