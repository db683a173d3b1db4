/*
 * Forwards content, a route, a weight, a B.k value and three callbacks to
 * ScreenFunctions.renderStyled when g runs with a composer; the int argument of g is only cast.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class StyledLambda implements B7.e_2 {
    public final d0.b_2 content;
    public final String route;
    public final float weight;
    public final B.k args;
    public final B7.a_2 enter;
    public final B7.a_2 exit;
    public final B7.a_2 popExit;
    public final int changed;
    /**
     * Stored from the constructor's last parameter i and passed through untouched as
     * renderStyled's final argument.
     */
    public final int defaults;

    public StyledLambda(d0.b_2 content, String route, float weight, B.k args, B7.a_2 enter, B7.a_2 exit, B7.a_2 popExit, int changed, int i) {
        this.content = content;
        this.route = route;
        this.weight = weight;
        this.args = args;
        this.enter = enter;
        this.exit = exit;
        this.popExit = popExit;
        this.changed = changed;
        this.defaults = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        d0.b_2 content = this.content;
        String route = this.route;
        float weight = this.weight;
        B.k args = this.args;
        B7.a_2 enter = this.enter;
        B7.a_2 exit = this.exit;
        B7.a_2 popExit = this.popExit;

        // changed with bit 0 set, for example 2 becomes 3, then passed through V.d_2.Z; the result
        // goes just before defaults.
        int flag = V.d_2.Z(this.changed | 1);
        ScreenFunctions.renderStyled(content, route, weight, args, enter, exit, popExit, composer, flag, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
