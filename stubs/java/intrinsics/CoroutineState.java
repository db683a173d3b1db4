// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.COROUTINE_SUSPENDED under its decompiled name.
package intrinsics;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
