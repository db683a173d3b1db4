// Stand-in for an R8 outline under a decompiled name: Updater.set of the composite key hash (see k1.c_2).
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class ComposeNodeUpdater extends k1.c_2 {
    public static void setKeyHash(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }

    public static void setBoolean(android.content.Context context, String name, android.content.Context prefsContext, String key, boolean value) {
        settings.ComposeNodeUpdater.setPreferenceBoolean(context, name, prefsContext, key, value);
    }
}
