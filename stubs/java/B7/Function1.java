// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name.
package B7;

public interface Function1 extends functions.ValueFunction {
}
