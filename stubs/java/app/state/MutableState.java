// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package app.state;

public interface MutableState<T> extends V.X_2<T> {
}
