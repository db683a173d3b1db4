// Stand-in for an R8 outline under a decompiled name: Updater.set of the composite key hash (see k1.c_2).
package app.keys;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class CompositeKeys extends k1.c_2 {
    public static void update(int hash, Composer composer, int value, Function2 setter) { p(hash, composer, value, setter); }
}
