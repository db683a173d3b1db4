// Stand-in for R8-merged static helpers under a decompiled name: i is kotlin.LazyKt.lazy.
package m0;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class e_2 {
    public static Lazy i(Function0 initializer) { return kotlin.LazyKt.lazy(initializer); }
}
