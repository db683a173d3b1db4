/*
 * Runs a loader as a Kotlin suspend lambda. invoke builds a fresh copy through create and starts
 * it. invokeSuspend calls the loader with the LoaderState as receiver and itself as continuation,
 * and a resume re-enters invokeSuspend. Success hides the indicator, while a failure other than
 * cancellation sets the state's error.
 */
package widgets;

import functions.Callback2;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs a loader with its LoaderState as receiver. When it finishes the indicator is hidden; when
 * it fails the state takes the error, which shows instead of the indicator.
 */
public final class LoaderEffect extends SuspendLambda implements Callback2 {
    private final Callback2 loader;
    private final LoaderState loaderState;
    /**
     * 0 before the loader is called, 1 after it; any other value makes invokeSuspend throw.
     */
    private int label;

    public LoaderEffect(Callback2 loader, LoaderState loaderState, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.loaderState = loaderState;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance for each run keeps label at 0; the value argument is not kept.
        return (Continuation) new LoaderEffect(loader, loaderState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoaderEffect) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume that follows a suspended loader enters the
                // second branch.
                label = 1;
                Object loaded = loader.invoke(loaderState, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException cancelled) {
            // Rethrown so a cancelled loader never shows as an error.
            throw cancelled;
        } catch (Exception failure) {
            // A failure without a message shows its toString instead, and the return skips hiding
            // the indicator.
            loaderState.error.setValue(failure.getMessage() != null ? failure.getMessage() : failure.toString());
            return Unit.INSTANCE;
        }
        loaderState.visible.setValue(false);
        return Unit.INSTANCE;
    }
}
