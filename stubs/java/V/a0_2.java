// Stand-in for androidx.compose.runtime.MutableFloatState under its decompiled name (d = get, f = set).
package V;

public interface a0_2 extends androidx.compose.runtime.MutableFloatState {
    default float d() {
        return getFloatValue();
    }

    default void f(float value) {
        setFloatValue(value);
    }
}
