// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its decompiled name (mode first).
package coroutines;

public class SuspendedContinuation extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public SuspendedContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }
}
