// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under a decompiled name (g0.q_2 implements it).
package app.history;

public interface HistoryStack<T> extends java.util.List<T> {
}
