package app.paths;

import java.util.List;

/**
 * Where a setting is found: the titles of the settings pages that lead to it.
 */
public final class SettingsPath {
    public final List<String> pages;

    public SettingsPath(List<String> pages) {
        this.pages = pages;
    }
}
