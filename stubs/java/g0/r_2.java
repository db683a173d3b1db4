// Stand-in for the Compose runtime's Snapshot under its decompiled name: wraps the real snapshot
// (c = current thread snapshot, f() = read observer, d = make current non-observable, f(...) = restore).
package g0;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    final Snapshot snapshot;

    private r_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    private static r_2 wrap(Snapshot snapshot) {
        return snapshot == null ? null : new r_2(snapshot);
    }

    private static Snapshot unwrap(r_2 snapshot) {
        return snapshot == null ? null : snapshot.snapshot;
    }

    public static r_2 c() {
        return wrap(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public Function1<Object, Unit> f() {
        return snapshot.getReadObserver();
    }

    public static r_2 d(r_2 snapshot) {
        return wrap(Snapshot.Companion.makeCurrentNonObservable(unwrap(snapshot)));
    }

    public static void f(r_2 snapshot, r_2 previous, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(unwrap(snapshot), unwrap(previous), observer);
    }
}
