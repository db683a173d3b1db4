// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package functions;

public interface Function0 extends functions.Callback0 {
}
