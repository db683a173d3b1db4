package app.lambdas;

import app.text.tree.SpanLifecycle;
import kotlin.jvm.functions.Function1;

/** A one-argument step chosen by kind: 10 takes a span as the SpanLifecycle its owner tells of line changes. */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 10) {
            return (SpanLifecycle) item;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
