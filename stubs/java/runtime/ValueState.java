// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package runtime;

public interface ValueState<T> extends V.X_2<T> {
}
