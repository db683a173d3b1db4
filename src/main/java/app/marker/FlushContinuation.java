/*
 * Continuation frame for resuming a suspended StreamStages.flush call. It holds the delegate and,
 * through the superclass, the completion to resume afterwards.
 */
package app.marker;

import continuations.BaseContinuation;
import streams.StreamStages;

public final class FlushContinuation extends BaseContinuation {
  public FlushContinuation(StreamStages delegate, BaseContinuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  public final StreamStages delegate;

  public Object result;

  public int state;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR sets only the top bit; the low bits keep whatever the delegate stored.
    this.state |= 0x80000000;
    return delegate.flush(null, null, null, null, 0, null, null, this);
  }
}
