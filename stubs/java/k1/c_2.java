// Stand-in for R8 outlines under its decompiled name: Updater.set of the node's composite key hash, and a message.
package k1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class c_2 {
    public static void p(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static void r(android.content.Context context, String name, android.content.Context prefsContext, String key, boolean value) {
        settings.ComposeNodeUpdater.setPreferenceBoolean(context, name, prefsContext, key, value);
    }
}
