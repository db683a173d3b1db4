// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package app.compose;

public interface MutableState<T> extends runtime.MutableState<T> {
}
