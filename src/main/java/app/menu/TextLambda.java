/*
 * Renders two strings with a B7.a_2 callback through one of two functions. Variant 0 calls
 * ScreenFunctions.renderText, and any other variant calls SpanUtils.textMenu with the same
 * argument list.
 */
package app.menu;

import app.compose.screens.ScreenFunctions;
import app.span.SpanUtils;

public final class TextLambda implements B7.e_2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final B7.a_2 style;
    public final int flags;
    public final int size;

    /**
     * variant is the last parameter. In g, flags has bit 0 set and passes through V.d_2.Z, while
     * size is forwarded as given.
     */
    public TextLambda(String title, String subtitle, B7.a_2 style, int flags, int size, int i) {
        this.variant = i;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                V.p_2 composer = (V.p_2) obj;
                ((Integer) obj2).getClass();
                ScreenFunctions.renderText(this.title, this.subtitle, this.style, composer, V.d_2.Z(this.flags | 1), this.size);
                return kotlin.Unit.INSTANCE;
            default:
                V.p_2 composer2 = (V.p_2) obj;
                ((Integer) obj2).getClass();
                SpanUtils.textMenu(this.title, this.subtitle, this.style, composer2, V.d_2.Z(this.flags | 1), this.size);
                return kotlin.Unit.INSTANCE;
        }
    }
}
