/*
 * Suspend lambda that builds a JavaIndexer with kind 7 from a CoreContext. invoke calls create,
 * which makes a new instance holding the context, and then runs that instance's invokeSuspend at
 * once with Unit. invokeSuspend passes the result to RecyclerViewUtils.throwOnFailure, checks the
 * stored context, and returns the indexer without suspending.
 */
package app.imports;

import app.index.JavaIndexer;

import app.recycler.util.RecyclerViewUtils;

import com.daltalin.core.CoreContext;

import coroutines.SuspendLambda;

import functions.AsyncFunction;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import runtime.Checks;

public final class ContextResultLambda extends SuspendLambda implements AsyncFunction {

  /**
   * Set only by create; invokeSuspend casts it back to CoreContext.
   */
  public Object context;

  public ContextResultLambda(int label, Continuation completion) {
    super(label, completion);
  }

  @Override
  public final Continuation create(Object context, Continuation completion) {
    ContextResultLambda lambda = new ContextResultLambda(2, completion);
    lambda.context = context;
    return lambda;
  }

  @Override
  public final Object invoke(Object context, Object completion) {
    // Work runs on the new copy returned by create, not on this instance.
    return ((ContextResultLambda) create((CoreContext) context, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    RecyclerViewUtils.throwOnFailure(result);
    CoreContext context = (CoreContext) this.context;
    Checks.checkParameter("context", context);
    return new JavaIndexer(context, 7);
  }
}
