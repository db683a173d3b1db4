// Stand-in for androidx.compose.runtime.CompositionLocalMap under its decompiled names, over the runtime's map.
package V;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class i0_2 implements runtime.CompositionLocalMap, runtime.LocalValues, app.state.CompositionLocalMap,
        composeruntime.CompositionLocalMap {
    public final CompositionLocalMap map;

    public i0_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) { return map.get(key); }

    @Override
    public boolean equals(Object other) { return other instanceof i0_2 && map.equals(((i0_2) other).map); }

    @Override
    public int hashCode() { return map.hashCode(); }
}
