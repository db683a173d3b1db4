// Stand-in for kotlinx.coroutines.Dispatchers under its decompiled name (a = Default).
package S7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private G_2() {
    }
}
