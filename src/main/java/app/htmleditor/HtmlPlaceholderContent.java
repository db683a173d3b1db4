/*
 * Composable body that shows one string resource as text through S.U1_2.b. When the low two flag
 * bits equal 2 and composer.x() is true, it only calls composer.L(). For example, flags 3 always
 * draw the text.
 */
package app.htmleditor;

import app.setup.SetupUtils;

public final class HtmlPlaceholderContent implements B7.e_2 {
    public static final HtmlPlaceholderContent INSTANCE = new HtmlPlaceholderContent();

    @Override
    public final Object g(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        int i = ((Number) obj2).intValue();
        if (!((i & 3) == 2 && composer.x())) {
            S.U1_2.b(SetupUtils.stringResource(2131886642, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
