// Stand-in for an R8-merged DisposableEffect lambda (decompiled name); kind 11 is BackHandler's registration.
package layout;

import activity.BackDispatcher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import backhandler.BackCallback;
import kotlin.jvm.functions.Function1;

public final class IndexedEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedEffect(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // Any kind other than 11 throws IllegalStateException when the effect runs, so only the
        // back-callback registration works here.
        if (kind != 11) throw new IllegalStateException("IndexedEffect kind " + kind);
        BackCallback callback = (BackCallback) third;
        ((BackDispatcher) first).addCallback((LifecycleOwner) second, callback);
        return callback::remove;
    }
}
