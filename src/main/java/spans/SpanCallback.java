package spans;

import functions.Callback2;

/**
 * Hands a range's start and end on to the callback.
 */
public final class SpanCallback implements Callback2 {
    public final int kind;
    public final Callback2 callback;

    public SpanCallback(int kind, Callback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object start, Object end) {
        return callback.invoke(start, end);
    }
}
