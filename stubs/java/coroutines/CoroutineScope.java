// Stand-in for kotlinx.coroutines.CoroutineScope under its decompiled name; Any joins every renamed scope type.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {

    interface Any extends CoroutineScope, concurrency.CoroutineScope, app.coroutines.CoroutineScope,
            scopes.CoroutineScope, scopes.TaskScope {
    }

    /** The given scope as every renamed type: itself when it is one, else a scope over its context. */
    static Any of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof Any) {
            return (Any) scope;
        }
        CoroutineContext context = scope.getCoroutineContext();
        return () -> context;
    }
}
