// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package composer;

public interface ObservedState<T> extends androidx.compose.runtime.MutableState<T> {
}
