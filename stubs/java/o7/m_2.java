// Stand-in for kotlin.collections.ArraysKt under its decompiled name.
package o7;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class m_2 {
    public static ArrayList A(Object[] array) {
        return ArraysKt.filterNotNullTo(array, new ArrayList());
    }

    public static void H(Object[] array) {
        ArraysKt.reverse(array);
    }

    public static boolean o(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
