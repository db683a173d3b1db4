/*
 * Continuation frame for resuming the static Parsers.readChunk call, so it keeps no delegate and
 * accepts any Continuation as completion. Its fields carry a source, key, value, ComposeLambda3
 * block, ParseCursor, TextBuffer, long offset and done flag across the suspension.
 */
package app.marker;

import buffers.TextBuffer;
import continuations.BaseContinuation;
import kotlin.coroutines.Continuation;
import functions.ComposeLambda3;
import java.io.Serializable;
import parsing.Parsers;

public final class ParseContinuation extends BaseContinuation {
  public ParseContinuation(Continuation completion) {
    super(completion);
  }

  public Object source;

  public Serializable key;

  public Object value;

  public ComposeLambda3 block;

  public ParseCursor cursor;

  public TextBuffer buffer;

  public long offset;

  public boolean done;

  public Object result;

  public int state;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the top bit is set; the lower bits keep the saved value.
    this.state |= 0x80000000;
    return Parsers.readChunk(null, null, null, null, 0L, null, null, false, this);
  }
}
