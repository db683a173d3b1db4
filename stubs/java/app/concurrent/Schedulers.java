// Stand-in for kotlinx.coroutines.Dispatchers under its decompiled name (background = IO).
package app.concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Schedulers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private Schedulers() {
    }
}
