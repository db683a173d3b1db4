// Stand-in for an R8 lambda under its decompiled name: the lazy list's item provider, here its declared items.
package E;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class j implements Function0<Object> {
    private final State<?> intervals;

    public j(State<?> intervals, int index, y_2 state) {
        this.intervals = intervals;
    }

    @Override
    public Object invoke() {
        return intervals.getValue();
    }
}
