// Stand-in for activity-compose's setContent under its decompiled name: composes the content with the real
// runtime (a Recomposer on the main looper with a frame clock) into the plain LayoutNode tree of the UI stand-in.
package d;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Unlike the library's setContent, which hosts the content in a ComposeView, this builds a bare
 * LayoutNode tree that is never measured or drawn, and a second call for the same activity starts
 * another composition and replaces the stored root instead of swapping the content of the existing
 * one.
 */
public final class d_2 {
    private static final Map<Activity, LayoutNode> roots = new WeakHashMap<>();
    private static final AtomicBoolean observing = new AtomicBoolean();
    private static final AtomicBoolean applyPending = new AtomicBoolean();

    /** The root of the tree that setContent builds for this activity (null before setContent). */
    public static LayoutNode root(Activity activity) {
        return roots.get(activity);
    }

    @SuppressWarnings("unchecked")
    public static void a(Activity activity, Function2<?, ?, ?> content) {
        applyPending.set(false); // a post left from an earlier looper (another test) never runs
        observeSnapshotWrites();
        Handler main = new Handler(Looper.getMainLooper());
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        // Each awaited frame is sent by a post to the main looper and stamped with
        // System.nanoTime, rather than being paced by the display's Choreographer as the
        // platform's frame clock is.
        clock[0] = new BroadcastFrameClock(() -> {
            main.post(() -> clock[0].sendFrame(System.nanoTime()));
            return Unit.INSTANCE;
        });
        CoroutineContext context = Dispatchers.getMain().plus(clock[0]);
        Recomposer recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), context, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
        LayoutNode root = new LayoutNode();
        roots.put(activity, root);
        Composition composition = CompositionKt.Composition(new UiApplier(root), recomposer);
        ProvidedValue<?>[] locals = {
            AndroidCompositionLocals_androidKt.b.provides(activity),
            AndroidCompositionLocals_androidKt.a.provides(activity.getResources().getConfiguration()),
            AndroidCompositionLocals_androidKt.LocalLifecycleOwner.provides(activity),
        };
        Function2<Composer, Integer, Unit> body = (Function2<Composer, Integer, Unit>) content;
        composition.setContent((composer, changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, body, composer, 0);
            return Unit.INSTANCE;
        });
        activity.getApplication().registerActivityLifecycleCallbacks(new Disposer(activity, composition, recomposer));
    }

    /** Like Compose's GlobalSnapshotManager: state written outside a composition is applied on the main looper. */
    private static void observeSnapshotWrites() {
        if (observing.getAndSet(true)) {
            return;
        }
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            if (!applyPending.getAndSet(true)) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    applyPending.set(false);
                    Snapshot.Companion.sendApplyNotifications();
                });
            }
            return Unit.INSTANCE;
        });
    }

    private record Disposer(Activity activity, Composition composition, Recomposer recomposer)
            implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed == activity) {
                composition.dispose();
                recomposer.cancel();
                roots.remove(activity);
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }
    }
}
