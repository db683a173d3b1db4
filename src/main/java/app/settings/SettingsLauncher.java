package app.settings;

import V.X_2;

import android.content.Context;

import app.editor.view.SettingsState;

/** Starts the settings of a console view (EditorTask kind 13, which no caller in the first commit builds). */
public final class SettingsLauncher {
    private SettingsLauncher() {
    }

    public static void start(Context context, SettingsState view, X_2 state) {
    }
}
