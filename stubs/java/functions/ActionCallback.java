// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name; implementors give invoke() or run().
package functions;

public interface ActionCallback extends B7.Function0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
