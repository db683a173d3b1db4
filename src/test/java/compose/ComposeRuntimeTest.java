/*
 * Drives the Compose runtime by hand from Java. A Recomposer runs on an unconfined coroutine scope
 * whose frame clock the test ticks itself. A composition whose applier ignores every node change
 * is given content wrapped in d0.b_2, and a change to snapshot state is shown to run that content
 * again. The content adds an entry to a list on each run, so the assertions see how many
 * compositions happened and what state each one read.
 */
package compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class ComposeRuntimeTest {
    @Test
    public void stateChangeRecomposesLambdaThroughAdapter() {
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        // Unconfined dispatch, with the clock in the context, lets the recompose loop run on the
        // calling thread and wait for frames that come only from this clock.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock));
        Recomposer recomposer = new Recomposer(scope.getCoroutineContext());
        // UNDISPATCHED starts the recompose loop at once on this thread, so it is already waiting
        // for work when the content is set below.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, cont) -> recomposer.runRecomposeAndApplyChanges(cont));
        V.X_2<Integer> count = V.d_2.O(1, V.Q.y);
        List<String> seen = new ArrayList<>();
        // Keeps the object from the first run, so that every later run can be checked to get back
        // that same object.
        Object[] holder = new Object[1];
        Function2<Object, Object, Object> block = (c, changed) -> {
            V.p_2 composer = (V.p_2) c;
            composer.R(42);
            Object remembered = composer.G();
            // When the composer hands back the marker in V.l_2.a, a new object is made and given
            // to the composer; a later run must receive that object instead.
            if (remembered == V.l_2.a) {
                remembered = new Object();
                composer.b0(remembered);
            }
            composer.p(false);
            if (holder[0] == null) holder[0] = remembered;
            assertSame(holder[0], remembered);
            seen.add("count=" + count.getValue());
            return Unit.INSTANCE;
        };
        d0.b_2 content = new d0.b_2(7, block, true);
        Composition composition = CompositionKt.Composition(new AbstractApplier<Object>(new Object()) {
            public void insertTopDown(int index, Object instance) {}
            public void insertBottomUp(int index, Object instance) {}
            public void remove(int index, int count) {}
            public void move(int from, int to, int count) {}
            protected void onClear() {}
        }, recomposer);
        // Setting the content composes it once, synchronously, so the list already holds the
        // single entry for the starting value 1.
        composition.setContent((Function2) content);
        assertEquals(List.of("count=1"), seen);

        count.setValue(2);
        // The state change is announced from the global snapshot first, and then a frame is sent.
        // The content runs again inside that frame, which is why the second entry appears only
        // after sendFrame.
        Snapshot.Companion.sendApplyNotifications();
        clock.sendFrame(1L);
        assertEquals(List.of("count=1", "count=2"), seen);

        composition.dispose();
        recomposer.cancel();
    }
}
