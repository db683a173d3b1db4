// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name.
package functions;

public interface OneArgFunction extends functions.Callback1 {
}
