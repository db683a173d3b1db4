/*
 * Runs loadDocument for the import screen's text as a two-state machine over label. The first call
 * sets label to 1 and starts loadDocument with this object as its continuation. If loadDocument
 * suspends, the suspension marker goes back to the caller, and the later resume call, with label
 * 1, only checks its result and returns Unit. create copies the four captured values into a fresh
 * instance for each run.
 */
package app.imports;

import android.content.Context;

import app.compose.MutableState;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.editor.tasks.SpannableText;
import app.function.AsyncFunction;
import kotlin.Unit;
import app.recycler.util.RecyclerViewUtils;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effect of the import screen: runs loadDocument each time the loading flag is raised.
 */
public final class LoadDocumentCoroutine extends SuspendLambda implements AsyncFunction {
    public final Context context;
    public final SpannableText text;
    public final MutableState loading;
    public final MutableState imports;
    /**
     * 0 before loadDocument starts and 1 after.
     */
    public int label;

    public LoadDocumentCoroutine(Context context, SpannableText text, MutableState loading, MutableState imports, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.text = text;
        this.loading = loading;
        this.imports = imports;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadDocumentCoroutine(context, text, loading, imports, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadDocumentCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            RecyclerViewUtils.throwOnFailure(result);
            // Set before the call so that a resume after a suspension takes the else branch and
            // does not start loadDocument a second time.
            label = 1;
            Object outcome = LoadDocumentCoroutineKt.loadDocument(context, text, loading, imports, this);
            // When loadDocument completes without suspending, control falls through and Unit is
            // returned in this same call.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            // Resumed after loadDocument suspended: its result has arrived and no work is left.
            RecyclerViewUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
