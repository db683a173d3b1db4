// Stand-in for an R8 lambda group under its decompiled name: 4 = the DisposableEffect of a pinnable item, which
// releases its pins when it leaves the composition.
package B0;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class I_2 implements Function1<Object, DisposableEffectResult> {
    private final F.G_2 item;

    public I_2(int which, Object item) {
        this.item = (F.G_2) item;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        return item::dispose;
    }
}
