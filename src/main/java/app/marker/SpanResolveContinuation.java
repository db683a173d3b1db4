/*
 * Continuation frame for resuming StageChain.runChainPlain. Besides result and state, it keeps a
 * key, Parent, Session, a TextMateBeginEndRule, an iterator, a Callback cursor and an index across
 * the suspension.
 */
package app.marker;

import app.chain.StageChain;
import app.textmate.TextMateBeginEndRule;
import callbacks.Callback;
import continuations.BaseContinuation;
import java.util.Iterator;

public final class SpanResolveContinuation extends BaseContinuation {
  public SpanResolveContinuation(StageChain delegate, BaseContinuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  public final StageChain delegate;

  public String key;

  public Parent parent;

  public Session owner;

  public TextMateBeginEndRule region;

  public Iterator iterator;

  public Callback cursor;

  public int index;

  public Object result;

  public int state;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is set; the lower bits keep the delegate's saved value.
    this.state |= 0x80000000;
    return delegate.runChainPlain(null, null, null, null, 0, null, this);
  }
}
