// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under its decompiled name.
package coroutineutil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
