// Stand-in for R8-merged static helpers under a decompiled name: i is kotlin.LazyKt.lazy; j and k are rememberScrollState and verticalScroll; g is padding.
package m0;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class e_2 {
    public static Lazy i(Function0 initializer) { return kotlin.LazyKt.lazy(initializer); }

    public static androidx.compose.foundation.ScrollState j(androidx.compose.runtime.Composer composer) {
        return input.Scrolling.rememberScrollState(composer);
    }

    public static i0.r_2 k(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return input.Scrolling.verticalScroll(modifier, state);
    }

    /** padding: the same space on every side. */
    public static i0.r_2 g(androidx.compose.ui.Modifier modifier, float all) {
        return androidx.compose.foundation.layout.b_2.i(modifier, all, all);
    }
}
