// Stand-in for kotlin.jvm.functions.Function2 under its decompiled name.
package app.functions;

public interface AsyncFunction extends functions.Function2 {
}
