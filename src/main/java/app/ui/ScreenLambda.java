package app.ui;

import kotlin.jvm.functions.Function0;

/** A click handler of ScreenActionLambda's buttons; kind picks what its four values are. No caller runs one. */
public final class ScreenLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No screen action of kind " + kind);
    }
}
