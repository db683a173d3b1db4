/*
 * Holds the arguments of one UiHelpers.ShowLoadingContent call so the composition runtime can run
 * it again with the same values when it restarts that group. The runtime passes the Composer as
 * the first argument.
 */
package widgets;

import app.ui.helpers.UiHelpers;

import functions.Callback2;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Recomposes UiHelpers.ShowLoadingContent with the values it resolved.
 */
public final class LoaderRestart implements Function2<Object, Object, Object> {
    public final String message;
    public final boolean showProgress;
    public final ProgressIndicatorStyle style;
    public final int progress;
    public final Callback2 loader;
    public final int changed;
    public final int defaults;

    public LoaderRestart(String message, boolean showProgress, ProgressIndicatorStyle style, int progress, Callback2 loader, int changed, int defaults) {
        this.message = message;
        this.showProgress = showProgress;
        this.style = style;
        this.progress = progress;
        this.loader = loader;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; ORing 1 sets the lowest bit of the changed flags on
        // every restart, whatever the caller passed.
        UiHelpers.ShowLoadingContent(message, showProgress, style, progress, loader, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
