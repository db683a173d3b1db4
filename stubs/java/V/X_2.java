// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package V;

public interface X_2<T> extends androidx.compose.runtime.MutableState<T>, runtime.MutableState<T> {
}
