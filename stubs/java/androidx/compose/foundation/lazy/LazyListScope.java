// Stand-in for Compose foundation's LazyListScope: the list's items, all composed (nothing is lazy or measured).
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface LazyListScope {
    void item(Object key, Object contentType, Function3 content);

    void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType,
            Function4 itemContent);
}
