package app.editor.ui;

import V.X_2;

/** Closes (even variants) or opens (odd variants) a language's indent picker through its state. */
public final class StateSetter implements B7.a_2 {
    public final X_2 state;
    public final int variant;

    public StateSetter(X_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object c() {
        state.setValue(variant % 2 != 0);
        return kotlin.Unit.INSTANCE;
    }
}
