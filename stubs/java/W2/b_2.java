// Stand-in for Coil's cached network response under its decompiled name: its headers (f), with its cache control and
// content type read lazily from them.
package W2;

import net.HeaderList;

public final class b_2 {
    public final HeaderList f;
    public final kotlin.Lazy cacheControl;
    public final kotlin.Lazy contentType;

    public b_2(HeaderList headers) {
        this.f = headers;
        this.cacheControl = kotlin.LazyKt.lazy(new a_2(this, 0));
        this.contentType = kotlin.LazyKt.lazy(new a_2(this, 1));
    }
}
