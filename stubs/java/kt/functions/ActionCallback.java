// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name.
package kt.functions;

public interface ActionCallback extends app.grammar.load.ActionCallback {
}
