// Stand-in for runtime-livedata's LiveData.observeAsState under a decompiled name: a state that follows the
// live data while this call stays in the composition.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;
import composer.ObservedState;
import kotlin.jvm.functions.Function1;

/**
 * Uses observeForever, not the current LocalLifecycleOwner as runtime-livedata does, so values
 * arrive whatever the lifecycle state until disposal.
 */
public final class LiveDataAdapters {
    private LiveDataAdapters() {
    }

    public static ObservedState observeAsState(D_2 liveData, Object initial, Composer composer, int changed) {
        composer.startReplaceGroup(-2027206144);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = V.d_2.O(liveData.e != D_2.k ? liveData.e : initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        ObservedState state = (ObservedState) remembered;
        Function1 effect = scope -> {
            Observer observer = state::setValue;
            liveData.observeForever(observer);
            return (DisposableEffectResult) () -> liveData.removeObserver(observer);
        };
        V.d_2.disposableEffect(liveData, null, effect, composer);
        composer.endReplaceGroup();
        return state;
    }
}
