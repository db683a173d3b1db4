// Stand-in for kotlin.jvm.functions.Function3 under its decompiled name.
package B7;

public interface Function3 extends app.functions.ComposeLambda3 {
}
