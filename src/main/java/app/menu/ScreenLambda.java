/*
 * Replays a call to ScreenFunctions.renderScreen with a char, two longs, an i0.r_2 value and an
 * alpha.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class ScreenLambda implements B7.e_2 {
    public final char key;
    public final i0.r_2 color;
    public final long endMillis;
    public final long startMillis;
    public final float alpha;
    public final int flags;
    public final int modifiers;

    /**
     * The constructor takes startMillis before endMillis, the reverse of the field declarations. g
     * passes start then end, so renderScreen sees them in constructor order. The i0.r_2 stored in
     * color goes where g passes the modifier.
     */
    public ScreenLambda(char key, long startMillis, long endMillis, i0.r_2 color, float alpha, int flags, int modifiers) {
        this.key = key;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.color = color;
        this.alpha = alpha;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        char key = this.key;
        long start = this.startMillis;
        long end = this.endMillis;
        i0.r_2 modifier = this.color;
        float alpha = this.alpha;
        int flag = V.d_2.Z(this.flags | 1);
        // modifiers is forwarded as given, while flags alone has bit 0 set and passes through
        // V.d_2.Z.
        int flag2 = this.modifiers;
        ScreenFunctions.renderScreen(key, start, end, modifier, alpha, composer, flag, flag2);
        return kotlin.Unit.INSTANCE;
    }
}
