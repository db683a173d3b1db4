// Stand-in for R8 outlines under a decompiled name: Updater.set of the composite key hash (see k1.c_2), a string resource, and the app's preference readers (prefs.Preferences).
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class ComposeNodeUpdater extends k1.c_2 {
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }

    public static String stringPref(runtime.Composer group, int key, int resId, Composer composer, boolean isNode) {
        return app.composeutil.ComposeNodeUpdater.stringRes(group, key, resId, composer, isNode);
    }

    public static Object boolPref(runtime.Composer owner, String key, boolean defaultValue, Composer composer) {
        return prefs.Preferences.rememberPreference(owner, key, defaultValue, V.p_2.of(composer));
    }

    public static Object intPref(runtime.Composer owner, String key, int defaultValue, Composer composer) {
        return prefs.Preferences.rememberPreference(owner, key, defaultValue, V.p_2.of(composer));
    }

    public static Object booleanPreference(runtime.Composer owner, String key, boolean defaultValue, Composer composer) { return boolPref(owner, key, defaultValue, composer); }

    public static Object preference(runtime.Composer owner, String key, int defaultValue, Composer composer) { return intPref(owner, key, defaultValue, composer); }

    public static Object intPreference(runtime.Composer owner, String key, int defaultValue, Composer composer) { return intPref(owner, key, defaultValue, composer); }

    public static void saveBoolean(android.content.Context context, String name, android.content.Context prefsContext, String key, boolean value) {
        settings.ComposeNodeUpdater.setPreferenceBoolean(context, name, prefsContext, key, value);
    }
}
