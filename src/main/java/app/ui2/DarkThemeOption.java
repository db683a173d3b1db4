package app.ui2;

/** A theme for the dark mode. */
public final class DarkThemeOption extends ThemeOption {
    public DarkThemeOption(String name) {
        super(name);
    }
}
