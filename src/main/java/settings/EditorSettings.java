package settings;

import android.content.Context;

import app.editor.ui2.FontFamily;

import prefs.PrefsHelper;

/** The editor's preferences that its settings section writes. */
public final class EditorSettings {
    private EditorSettings() {
    }

    public static void setFontFamily(Context context, FontFamily family) {
        PrefsHelper.getPreferences(context).edit().putString("com.daltalin.editor.pref.font", family.getId()).apply();
    }

    /** Shows or hides the editor's row of common keys, as the console's setting does for its own. */
    public static void setFlag(Context context, boolean show) {
        PrefsHelper.getPreferences(context).edit().putBoolean("com.daltalin.editor.pref.show_common_keys", show).apply();
    }
}
