// Stand-in for kotlinx.coroutines BuildersKt / CoroutineScopeKt under its decompiled name (s = launch$default,
// d = async$default without the start argument, a = CoroutineScope(context), e = Job.cancel(cause)).
package S7;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class z_2 {
    private z_2() {
    }

    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineBuildersKt.launch(scope, context, start, block, defaults);
    }

    public static coroutines.Deferred d(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineBuildersKt.async$default(scope, context, null, block, defaults | 2);
    }

    public static coroutines.CoroutineScope.Any a(CoroutineContext context) {
        return CoroutineBuildersKt.CoroutineScope(context);
    }

    /**
     * A null job is skipped here, whereas calling Job.cancel on a null job in Kotlin would throw a
     * NullPointerException.
     */
    public static void e(Job job, java.util.concurrent.CancellationException cause) {
        if (job != null) {
            job.cancel(cause);
        }
    }
}
