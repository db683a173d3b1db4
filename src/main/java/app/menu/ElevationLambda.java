/*
 * Stores an elevation, content and shape and forwards them to ScreenFunctions.renderElevation when
 * g runs with a composer. flags has bit 0 set and passes through V.d_2.Z on the way.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class ElevationLambda implements B7.e_2 {
    public final float elevation;
    public final d0.b_2 content;
    public final B7.a_2 shape;
    public final int flags;

    public ElevationLambda(float elevation, d0.b_2 content, B7.a_2 shape, int flags) {
        this.elevation = elevation;
        this.content = content;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The int argument is only cast and never used.
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        d0.b_2 content = this.content;
        B7.a_2 shape = this.shape;
        float elevation = this.elevation;
        ScreenFunctions.renderElevation(elevation, content, shape, composer, V.d_2.Z(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
