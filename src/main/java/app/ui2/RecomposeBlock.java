/*
 * Stores a Window2, its WindowScope and the original changed flags. On invoke it re-runs one of
 * the window's toggle composables with the given composer.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

/**
 * Restart block of Window2's toggles: kind 0 renderToggle, kind 1 renderFullscreenToggle.
 */
public final class RecomposeBlock implements Function2 {
    public final Window2 window;
    public final WindowScope scope;
    public final int changed;
    public final int kind;

    public RecomposeBlock(Window2 window, WindowScope scope, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Sets bit 0 before updateChangedFlags, so 2 becomes 3. The changed argument of invoke is
        // ignored.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Every kind other than 0 goes to renderFullscreenToggle.
        if (this.kind == 0) {
            this.window.renderToggle(this.scope, (V.p_2) composer, flags);
        } else {
            this.window.renderFullscreenToggle(this.scope, (V.p_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
