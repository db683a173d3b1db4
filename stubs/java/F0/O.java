// Stand-in for Compose UI's LocalPinnableContainer under its decompiled name (a = the local; a(value) = provides).
package F0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class O {
    public static final O a = new O();
    public final ProvidableCompositionLocal<Object> local = CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    public ProvidedValue<Object> a(Object value) {
        return local.provides(value);
    }
}
