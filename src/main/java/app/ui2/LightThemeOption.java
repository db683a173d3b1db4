package app.ui2;

/** A theme for the light mode. */
public final class LightThemeOption extends ThemeOption {
    public LightThemeOption(String name) {
        super(name);
    }
}
