package appprefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences under the name the UI helpers use. */
public final class Preferences {
    /** The SD card icon, built on first use by the storage roots menu. */
    public static vector.ImageVector sdCardIcon;

    private Preferences() {
    }

    public static SharedPreferences get(Context context) {
        return prefs.PrefsHelper.getPreferences(context);
    }
}
