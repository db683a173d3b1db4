/*
 * Stores an icon, a route, a B.k value and three callbacks, and forwards them to
 * ScreenFunctions.renderRoute when g runs with a composer.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class RouteLambda implements B7.e_2 {
    public final v0.f_2 icon;
    public final String route;
    public final B.k args;
    public final B7.a_2 enter;
    public final B7.a_2 exit;
    public final B7.a_2 popExit;
    public final int changed;
    /**
     * Passed to renderRoute unchanged. Only changed has bit 0 set and goes through V.d_2.Z, so a
     * changed of 0 becomes Z of 1.
     */
    public final int defaults;

    public RouteLambda(v0.f_2 icon, String str, B.k args, B7.a_2 b72, B7.a_2 b73, B7.a_2 b74, int i, int i3) {
        this.icon = icon;
        this.route = str;
        this.args = args;
        this.enter = b72;
        this.exit = b73;
        this.popExit = b74;
        this.changed = i;
        this.defaults = i3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        ScreenFunctions.renderRoute(this.icon, this.route, this.args, this.enter, this.exit, this.popExit, composer, V.d_2.Z(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
