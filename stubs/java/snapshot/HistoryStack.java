// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under a decompiled name (see g0.q_2).
package snapshot;

public class HistoryStack<T> extends g0.q_2<T> {
}
