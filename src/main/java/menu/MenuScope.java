package menu;

import app.menu.LayoutScope;

/**
 * The settings column under the name the feature settings use.
 */
public class MenuScope extends LayoutScope {
}
