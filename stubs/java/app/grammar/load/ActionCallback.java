// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package app.grammar.load;

public interface ActionCallback extends app.function.ActionCallback {
}
