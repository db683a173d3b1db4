// Stand-in for kotlin.jvm.functions.Function1 under its decompiled name.
package app.functions;

public interface OneArgFunction extends functions.Function1 {
}
