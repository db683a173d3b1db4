/*
 * Calls UiHelpers.ShowLoadingState again with the load state, content and flags captured when the
 * scope was recorded.
 */
package uicallbacks;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import loading.LoadState;

import runtime.Composer;

/**
 * Recomposes UiHelpers.ShowLoadingState.
 */
public final class LoadStateRestart implements Function2<Object, Object, Object> {
    public final LoadState loadState;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public LoadStateRestart(LoadState loadState, ComposableLambda content, int changed, int kind) {
        this.loadState = loadState;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of changed makes the body run on a recompose instead of being skipped; the
        // composer is the one passed to invoke.
        UiHelpers.ShowLoadingState(loadState, content, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
