package app.index;

import kotlin.coroutines.Continuation;
import app.functions.AsyncFunction;
import app.recycler.util.RecyclerViewUtils;
import app.tasks.SuspendBlock;
import app.ui.ProjectDirectoryHandler;
import kotlin.Unit;

import com.daltalin.core.CoreContext;

import Equalities.Equality;

/**
 * Suspend block of a template module: builds, for the CoreContext it receives, the template's
 * settings section (a JavaIndexer) or its file manager entry (a ProjectDirectoryHandler) of the
 * given kind, like IndexSetupContinuation and IndexMigrationContinuation do for Android.
 */
public abstract class TemplateContinuation extends SuspendBlock implements AsyncFunction {
    public final boolean settings;
    public final int kind;
    public Object receiver;

    protected TemplateContinuation(int arity, Continuation completion, boolean settings, int kind) {
        super(arity, completion);
        this.settings = settings;
        this.kind = kind;
    }

    /** A fresh instance of the same class for one run, receiving obj. */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TemplateContinuation block;
        try {
            block = getClass().getConstructor(int.class, Continuation.class).newInstance(2, continuation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        block.receiver = obj;
        return block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateContinuation) create((CoreContext) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RecyclerViewUtils.throwOnFailure(obj);
        CoreContext context = (CoreContext) this.receiver;
        Equality.checkParameter("context", context);
        return this.settings ? new JavaIndexer(context, this.kind) : new ProjectDirectoryHandler(context, this.kind);
    }
}
