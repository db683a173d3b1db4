package menu;

/**
 * The scope of a dropdown menu's content, as its items receive it.
 */
public interface LanguageBase {
}
