// Stand-in for an R8 outline under a decompiled name: a null check of the context, then a boolean saved in the app's preferences.
package settings;

import android.content.Context;

public class ComposeNodeUpdater {
    public static void setPreferenceBoolean(Context context, String name, Context prefsContext, String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, name);
        prefs.PrefsHelper.getPreferences(prefsContext).edit().putBoolean(key, value).apply();
    }
}
