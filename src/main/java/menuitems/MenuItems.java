package menuitems;

import androidx.compose.runtime.Composer;

import functions.ActionCallback;

import icons.MenuIcon;

import menu.NestedMenuScope;

/**
 * The entries of a nested menu.
 */
public final class MenuItems {
    private MenuItems() {
    }

    /**
     * An entry titled by the string titleRes, with its icon when given; a click runs onClick.
     */
    public static void MenuEntry(NestedMenuScope scope, int titleRes, MenuIcon icon, Object trailing, int order, boolean checked,
            ActionCallback onClick, Composer composer, int changed, int defaults) {
        String title = n4.a_2.b0(titleRes, composer);
        S.j1_2.node(composer, "MenuItem", title, null, onClick, null, true, icon == null ? null : (kotlin.jvm.functions.Function2) (c, ch) -> {
            S.q0_2.b(icon, title, null, 0L, (Composer) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
