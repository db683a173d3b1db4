// Stand-in for Compose foundation's LazyListScope under its decompiled name (h0 = items).
package D;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface j extends androidx.compose.foundation.lazy.LazyListScope {
    default void h0(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType, Function4 itemContent) {
        items(count, key, contentType, itemContent);
    }
}
