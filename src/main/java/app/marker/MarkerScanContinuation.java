/*
 * Continuation frame for resuming StageChain.runChainCount. Alongside result and state, it keeps a
 * key, the RootMarker, the Session, a count and an iterator across the suspension.
 */
package app.marker;

import app.chain.StageChain;
import continuations.BaseContinuation;
import java.util.Iterator;

public final class MarkerScanContinuation extends BaseContinuation {
  public MarkerScanContinuation(StageChain delegate, BaseContinuation completion) {
    super(completion);
    this.delegate = delegate;
  }

  public final StageChain delegate;

  public String key;

  public RootMarker parent;

  public Session owner;

  public int count;

  public Iterator iterator;

  public Object result;

  public int state;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is added; the other state bits stay as the delegate left them.
    this.state |= 0x80000000;
    return delegate.runChainCount(null, null, null, 0, this);
  }
}
