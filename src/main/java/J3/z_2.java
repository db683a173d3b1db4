package J3;

/** A one-argument action on a captured state; kind 22 stores the typed text in it. */
public final class z_2 implements B7.c_2 {
    public final V.X_2 state;
    public final int kind;

    public z_2(V.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        if (this.kind != 22) {
            throw new IllegalStateException("No action of kind " + this.kind);
        }
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
