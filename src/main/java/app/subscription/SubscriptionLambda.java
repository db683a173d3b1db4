package app.subscription;

import app.menu.MenuItem;

/**
 * A nested menu entry's label: a group's name (kind 7) or a leaf's text (kind 8), one line.
 */
public final class SubscriptionLambda implements B7.e_2 {
    public final int kind;
    public final MenuItem entry;

    public SubscriptionLambda(int kind, MenuItem entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object g(Object o, Object o1) {
        V.p_2 composer = (V.p_2) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            S.U1_2.b(entry.getText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
