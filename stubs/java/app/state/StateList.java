// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under a decompiled name (see g0.q_2).
package app.state;

public class StateList<T> extends g0.q_2<T> {
}
