/*
 * Forwards a route string and a long id to ScreenFunctions.renderUri when g runs, after setting
 * bit 0 of flags and applying V.d_2.Z.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class UriLambda implements B7.e_2 {
    public final String route;
    public final long id;
    public final int flags;

    /**
     * The constructor order is flags, id, route, the reverse of the route, id order used in g.
     */
    public UriLambda(int flags, long id, String route) {
        this.route = route;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        ScreenFunctions.renderUri(this.route, this.id, composer, V.d_2.Z(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
