/*
 * Calls Window2.renderTopBar again with the window, scope, navigation icon and style captured from
 * the first call, using the composer that invoke receives.
 */
package actions;

import app.ui2.Window2;
import app.ui2.WindowScope;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

/**
 * Restart block of Window2.renderTopBar.
 */
public final class TopBarRecompose implements Function2 {
    public final Window2 window;
    public final WindowScope scope;
    public final B7.e_2 navigationIcon;
    public final d0.b_2 topBarStyle;
    public final int changed;
    public final int kind;

    public TopBarRecompose(Window2 window, WindowScope scope, B7.e_2 navigationIcon, d0.b_2 topBarStyle, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.navigationIcon = navigationIcon;
        this.topBarStyle = topBarStyle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 1 is set on the flags saved from the first call before updateChangedFlags adjusts
        // them; the changed argument of invoke is not used.
        this.window.renderTopBar(this.scope, this.navigationIcon, this.topBarStyle, (V.p_2) composer,
                ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
