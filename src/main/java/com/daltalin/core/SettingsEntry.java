package com.daltalin.core;

import app.paths.SettingsPath;

/** A setting the settings window knows of: its title and the pages that lead to it. */
public final class SettingsEntry {
    public final String title;
    public final SettingsPath path;

    public SettingsEntry(String title, SettingsPath path) {
        this.title = title;
        this.path = path;
    }
}
