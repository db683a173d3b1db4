// Stand-in for the runtime's state, Updater and effect helpers under a decompiled name (the work is in V.d_2).
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function2;

public class ComposerUtils extends V.d_2 {
    public static int updateChangedFlags(int flags) { return Z(flags); }
    public static int changedFlags(int flags) { return Z(flags); }
    public static void set(Function2 setter, androidx.compose.runtime.Composer composer, Object value) { V(setter, composer, value); }
    public static void applySetter(Function2 setter, androidx.compose.runtime.Composer composer, Object value) { V(setter, composer, value); }
    public static void setNodeValue(Function2 setter, androidx.compose.runtime.Composer composer, Object value) { V(setter, composer, value); }
    public static State mutableStateOf(Object value, SnapshotMutationPolicy policy) { return O(value, policy); }
    public static State stateOf(Object value, SnapshotMutationPolicy policy) { return O(value, policy); }
    public static State newState(Object value, SnapshotMutationPolicy policy) { return O(value, policy); }
    public static void launchedEffect(Function2 effect, androidx.compose.runtime.Composer composer, Object key) { f(effect, composer, key); }
    public static void launchEffect(Function2 effect, androidx.compose.runtime.Composer composer, Object key) { f(effect, composer, key); }
}
