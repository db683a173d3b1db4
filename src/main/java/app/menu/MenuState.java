package app.menu;

/**
 * The state of a menu: the item it shows as selected, or null when none is.
 */
public class MenuState {
    public final androidx.compose.runtime.MutableState selected = V.d_2.O(null, V.Q.y);
}
