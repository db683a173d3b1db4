// Stand-in for androidx.compose.runtime.MutableState under a decompiled name (V.d_2.State implements it).
package compose;

public interface ValueHolder<T> extends V.X_2<T> {
}
