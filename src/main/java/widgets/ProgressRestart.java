/*
 * Replays one UiHelpers.ShowProgressIndicator call with the message, style, progress and flags it
 * was first given, with the Composer arriving as invoke's first argument.
 */
package widgets;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

/**
 * Recomposes UiHelpers.ShowProgressIndicator with the values it resolved.
 */
public final class ProgressRestart implements Function2<Object, Object, Object> {
    public final String message;
    public final ProgressIndicatorStyle style;
    public final int progress;
    public final int changed;
    public final int defaults;

    public ProgressRestart(String message, ProgressIndicatorStyle style, int progress, int changed, int defaults) {
        this.message = message;
        this.style = style;
        this.progress = progress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest changed bit is set on each restart; the defaults mask goes through unchanged.
        UiHelpers.ShowProgressIndicator(message, style, progress, (Composer) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
