// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package compose;

public interface SnapshotValue<T> extends androidx.compose.runtime.MutableState<T> {
}
