/*
 * Captures a VisibilityState, three B7.e_2 callbacks, a B7.a_2, an i0.r_2 and an enabled flag. It
 * forwards them all to ScreenFunctions.renderVisibility when invoked with a composer; the int
 * argument is only cast.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class VisibilityLambda implements B7.e_2 {
    public final VisibilityState state;
    public final B7.e_2 content;
    public final B7.a_2 enter;
    public final i0.r_2 color;
    public final B7.e_2 header;
    public final B7.e_2 footer;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * The insets parameter is stored as footer and passed sixth. The i0.r_2 kept in color is
     * passed in the position g names modifier.
     */
    public VisibilityLambda(VisibilityState state, B7.e_2 content, B7.a_2 enter, i0.r_2 color, B7.e_2 header, B7.e_2 insets, boolean enabled, int changed, int i) {
        this.state = state;
        this.content = content;
        this.enter = enter;
        this.color = color;
        this.header = header;
        this.footer = insets;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        VisibilityState state = this.state;
        B7.e_2 content = this.content;
        B7.a_2 enter = this.enter;
        i0.r_2 modifier = this.color;
        B7.e_2 header = this.header;
        B7.e_2 footer = this.footer;
        boolean enabled = this.enabled;
        // changed has bit 0 set before V.d_2.Z, for example 4 becomes 5, while defaults passes
        // unchanged as the last argument.
        ScreenFunctions.renderVisibility(state, content, enter, modifier, header, footer, enabled, composer, V.d_2.Z(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
