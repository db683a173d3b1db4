package app.menu;

/** The scope of a group of items inside a menu, as the group's items receive it. */
public interface z0_2 extends menu.LanguageBase {
}
