package app.ui2;

/**
 * Clicks of the full-screen toggle: kinds 0 and 1 enter full screen, 2 and 3 leave it.
 */
public final class ScopeCallback implements B7.a_2 {
    public final WindowScope scope;
    public final int kind;

    public ScopeCallback(WindowScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        this.scope.state.setValue(this.kind < 2 ? FullscreenState.INSTANCE : ScopeState.NORMAL);
        return kotlin.Unit.INSTANCE;
    }
}
