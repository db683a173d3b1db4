// Stand-in for an R8 lambda group under its decompiled name: 1 = a lazy list's items, read from its latest content.
package D;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class n_2 implements Function0<Object> {
    private final State<?> content;

    public n_2(State<?> content, int which) {
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        A2.v_2.Items items = new A2.v_2.Items();
        ((Function1<Object, ?>) content.getValue()).invoke(items);
        return items;
    }
}
