// Stand-in for Compose foundation's lazy list measure policy under its decompiled name; nothing is measured.
package E;

import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2<Object, Object, Object> {
    public o_2(y_2 state, Object contentPadding, boolean reverseLayout, Object itemProvider, Object alignment,
            Object verticalArrangement, Object horizontalArrangement, Object coroutineScope, Object graphicsContext) {
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
