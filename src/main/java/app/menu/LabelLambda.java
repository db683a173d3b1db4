/*
 * Captures an icon, a route, a float and content, and replays them into
 * ScreenFunctions.renderLabel when g is called.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class LabelLambda implements B7.e_2 {
    public final v0.f_2 icon;
    public final String route;
    public final float elevation;
    public final d0.b_2 content;
    public final int flags;
    public final int changed;

    /**
     * The radius parameter is stored in the field named elevation. flags is the value that gets
     * bit 0 set and passes through V.d_2.Z, for example 2 becomes 3. changed is forwarded
     * unchanged as the last argument.
     */
    public LabelLambda(v0.f_2 icon, String route, float radius, d0.b_2 content, int flags, int changed) {
        this.icon = icon;
        this.route = route;
        this.elevation = radius;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();

        v0.f_2 icon = this.icon;
        String route = this.route;
        float elevation = this.elevation;
        d0.b_2 content = this.content;
        int changed = this.changed;

        ScreenFunctions.renderLabel(icon, route, elevation, content, composer, V.d_2.Z(this.flags | 1), changed);
        return kotlin.Unit.INSTANCE;
    }
}
