package menu;

/**
 * The scope of a plugin's full-screen content, such as the file manager header.
 */
public class ScreenScope {
}
