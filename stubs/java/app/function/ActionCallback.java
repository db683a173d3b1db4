// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package app.function;

public interface ActionCallback extends app.functions.ActionCallback {
}
