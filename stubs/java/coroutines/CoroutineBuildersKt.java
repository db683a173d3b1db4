// Stand-in for kotlinx.coroutines BuildersKt / CoroutineScopeKt / JobKt under their decompiled name
// (the int argument is the $default mask: 1 = default context, 2 = default start).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class CoroutineBuildersKt {

    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Deferred async$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Unlike kotlinx.coroutines, a LAZY start still builds an active coroutine here, and its
        // block is never started.
        Deferred deferred = new Deferred(CoroutineContextKt.newCoroutineContext(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context));
        deferred.start((defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, deferred, block);
        return deferred;
    }

    public static CoroutineScope.Any CoroutineScope(CoroutineContext context) {
        return CoroutineScope.of(CoroutineScopeKt.CoroutineScope(context));
    }

    public static JobHandle Job() {
        return new JobHandle();
    }
}
