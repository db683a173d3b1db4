package app.menu;

/**
 * The settings column under the name the settings window uses.
 */
public class Q0_2 extends menu.MenuScope {
}
