package language;

import app.editor.ui2.StateSetter;

/** A dismiss or open action of the language settings: the settings state setter of the same variant. */
public final class ExpandedStateSetter implements B7.a_2 {
    private final StateSetter setter;

    public ExpandedStateSetter(V.X_2 state, int variant) {
        this.setter = new StateSetter(state, variant);
    }

    @Override
    public Object c() {
        return setter.invoke();
    }
}
