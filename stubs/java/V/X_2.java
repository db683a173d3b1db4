// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package V;

public interface X_2<T> extends R0_2<T>, runtime.MutableState<T> {
}
