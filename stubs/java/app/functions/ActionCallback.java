// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package app.functions;

public interface ActionCallback extends functions.Function0 {
}
