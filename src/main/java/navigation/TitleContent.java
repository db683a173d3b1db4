/*
 * Composable content for a window's title: given a composer and change flags, it either calls
 * p2.L() or has the window render its background.
 */
package navigation;

import V.p_2;

import app.ui2.Window2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title of a window's top bar. kind 6 is the brainfuck console window's title.
 */
public final class TitleContent implements Function2 {
    public final int kind;
    public final Object window;

    public TitleContent(int kind, Object window) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 p2 = (p_2) composer;
        // p2.L() replaces drawing only when the low two bits of changed are 2 and p2.x() answers
        // true; window must be a Window2 or the cast throws.
        if ((((Integer) changed) & 3) == 2 && p2.x()) {
            p2.L();
        } else {
            ((Window2) window).renderBackground(p2);
        }
        return Unit.INSTANCE;
    }
}
