// Stand-in for an R8 outline under a decompiled name: Updater.set of the composite key hash (see k1.c_2), and the app's boolean preference reader.
package composeext;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class ComposeNodeUpdater extends k1.c_2 {
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }
    public static Object preferenceValue(runtime.Composer owner, String key, boolean defaultValue, Composer composer) { return helpers.ComposeNodeUpdater.boolPref(owner, key, defaultValue, composer); }
}
