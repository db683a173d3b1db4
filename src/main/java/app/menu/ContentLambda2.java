/*
 * Captures the values for ScreenFunctions.renderContent and forwards them in the order backStack,
 * stateHolder, header, body, footer, enter, exit when g runs with a composer. The constructor's
 * parameter order differs from the field order, so call sites must follow the constructor
 * signature.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;

public final class ContentLambda2 implements B7.e_2 {
    public final B7.e_2 header;
    public final i0.r_2 stateHolder;
    public final B7.e_2 body;
    public final d0.b_2 backStack;
    public final B7.a_2 enter;
    public final B7.a_2 exit;
    public final B7.e_2 footer;
    public final int changed;
    /**
     * Passed to renderContent unchanged, unlike changed, which has bit 0 set and goes through
     * V.d_2.Z first.
     */
    public final int flags;

    public ContentLambda2(d0.b_2 backStack, i0.r_2 stateHolder, B7.e_2 header, B7.e_2 body, B7.e_2 footer, B7.a_2 enter, B7.a_2 exit, int changed, int i) {
        this.backStack = backStack;
        this.stateHolder = stateHolder;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.enter = enter;
        this.exit = exit;
        this.changed = changed;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The int argument is only cast; its value is never read.
        V.p_2 composer = (V.p_2) obj;
        ((Integer) obj2).getClass();
        d0.b_2 backStack = this.backStack;
        B7.e_2 header = this.header;
        B7.e_2 body = this.body;
        B7.e_2 footer = this.footer;
        B7.a_2 enter = this.enter;
        B7.a_2 exit = this.exit;

        ScreenFunctions.renderContent(backStack, this.stateHolder, header, body, footer, enter, exit, composer, V.d_2.Z(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
