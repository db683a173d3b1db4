package app.menu;

/** The scope of an overflow menu's content, as a window's menu items receive it. */
public interface z_2 extends widgets.languageBase {
}
