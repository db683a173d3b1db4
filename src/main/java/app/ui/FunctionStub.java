/*
 * Whatever kind holds, c() returns kotlin.Unit.INSTANCE; kind is stored only.
 */
package app.ui;

/**
 * A callback that does nothing.
 */
public final class FunctionStub implements B7.a_2 {
    public final int kind;

    public FunctionStub(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        return kotlin.Unit.INSTANCE;
    }
}
