// Stand-in for the R8 outline of settings.ComposeNodeUpdater under another decompiled name.
package updates;

import android.content.Context;

public final class ComposeNodeUpdater extends settings.ComposeNodeUpdater {
    public static void setPreference(Context context, String name, Context prefsContext, String key, boolean value) {
        setPreferenceBoolean(context, name, prefsContext, key, value);
    }
}
