package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference file under the name the project and file screens use; see prefs.PrefsHelper.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return prefs.PrefsHelper.getPreferences(context);
    }

    public static SharedPreferences preferences(Context context) {
        return prefs.PrefsHelper.getPreferences(context);
    }
}
