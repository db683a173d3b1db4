// Stand-in for an R8 lambda of Compose foundation's lazy items(list) under its decompiled name: kind 5 is the default content type, null.
package F0;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class U_2 implements Function1<Object, Object> {
    public U_2(int kind, List<?> items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
