/*
 * Holds a two-argument callback together with a start and an end; when invoked, it calls the
 * callback with (start, end) and returns Unit.
 */
package app.editor.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntPairAction implements Function0 {
    public final Function2 callback;
    public final int end;
    public final int start;

    /**
     * Parameters come in the order (callback, start, end).
     */
    public IntPairAction(Function2 function2, int i, int i2) {
        this.callback = function2;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object invoke() {
        Function2 function2 = this.callback;
        function2.invoke(Integer.valueOf(this.start), Integer.valueOf(this.end));
        return Unit.INSTANCE;
    }
}
