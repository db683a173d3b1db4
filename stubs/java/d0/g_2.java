// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under its decompiled name.
package d0;

import androidx.compose.runtime.Composer;

public class g_2 {
    public interface Maker<L extends b_2> {
        L make(int key, Object block, boolean tracked);
    }

    public static b_2 b(int key, Object block, Composer composer) {
        return remember(key, block, composer, b_2::new);
    }

    @SuppressWarnings("unchecked")
    public static <L extends b_2> L remember(int key, Object block, Composer composer, Maker<L> maker) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            // Always passes tracked as true, while the runtime's version takes tracked as an
            // argument.
            value = maker.make(key, block, true);
            composer.updateRememberedValue(value);
        } else {
            ((b_2) value).update(block);
        }
        return (L) value;
    }
}
