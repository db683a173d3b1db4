package app.ui2;

/** A colour theme the editor can be set to, saved under its name. */
public abstract class ThemeOption {
    private final String name;

    protected ThemeOption(String name) {
        this.name = name;
    }

    public String themeName() {
        return name;
    }
}
