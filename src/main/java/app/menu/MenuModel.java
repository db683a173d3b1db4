package app.menu;

/**
 * A menu: the entries it shows, in order.
 */
public class MenuModel {
    public final g0.q_2 entries = new g0.q_2();
}
