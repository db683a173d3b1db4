package app.patterns;

import kotlin.jvm.functions.Function1;

/** A pattern of an indent rule: a line matches when the test gives true for it. */
public final class LinePattern {
    public final Function1 test;

    public LinePattern(Function1 test) {
        this.test = test;
    }
}
