/*
 * Continuation frame for resuming StreamStages.merge. Besides result and state, it keeps a key,
 * Parent, Session, owning StreamStages, a TextMateBeginEndRule, a Callback cursor and an index
 * across the suspension.
 */
package app.marker;

import app.textmate.TextMateBeginEndRule;
import callbacks.Callback;
import continuations.BaseContinuation;
import streams.StreamStages;

public final class MergeContinuation extends BaseContinuation {
  public MergeContinuation(StreamStages delegate, BaseContinuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  public final StreamStages delegate;

  public String key;

  public Parent parent;

  public Session source;

  public StreamStages owner;

  public TextMateBeginEndRule region;

  public Callback cursor;

  public int index;

  public Object result;

  public int state;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is set; the lower bits keep the delegate's saved value.
    this.state |= 0x80000000;
    return delegate.merge(null, null, null, null, 0, null, this);
  }
}
