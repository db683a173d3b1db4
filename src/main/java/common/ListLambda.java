package common;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A file row's content type (kind 3); the list it serves is never shown, so it has no body yet. */
public final class ListLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        throw new IllegalStateException("No content type of kind " + kind);
    }
}
