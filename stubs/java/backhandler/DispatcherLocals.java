// Stand-in for activity-compose's LocalOnBackPressedDispatcherOwner under its decompiled name: the provided owner,
// else the activity found through LocalContext.
package backhandler;

import activity.DispatcherOwner;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import runtime.ComposerCore;

public final class DispatcherLocals {
    public static final ProvidableCompositionLocal<DispatcherOwner> LOCAL = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private DispatcherLocals() {
    }

    public static DispatcherOwner current(ComposerCore composer) {
        DispatcherOwner owner = composer.consume(LOCAL);
        if (owner != null) return owner;
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof ContextWrapper) {
            if (context instanceof DispatcherOwner) return (DispatcherOwner) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
