// Stand-in for R8 outlines under a decompiled name: Updater.set of the composite key hash (see k1.c_2), a string resource.
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class ComposeNodeUpdater extends k1.c_2 {
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }

    public static String stringPref(runtime.Composer group, int key, int resId, Composer composer, boolean isNode) {
        return app.composeutil.ComposeNodeUpdater.stringRes(group, key, resId, composer, isNode);
    }
}
