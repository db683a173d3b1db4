// Stand-in for kotlin.coroutines.CoroutineContext.plus under its decompiled name.
package contexts;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext createContext(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }
}
