package widgets;

/**
 * The scope of a dropdown menu's content, as the file browser's menu items receive it.
 */
public interface languageBase extends menu.LanguageBase {
}
