// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name (f, a, c, e, l, g, i).
package C7;

public class l_2 extends Equalities.Equality {
    public static void f(Object a, Object b) {
        // A null name throws here too, whereas Kotlin's checkNotNullParameter checks only the
        // value.
        checkNotNullParameter(a, b);
    }

    public static boolean a(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void b(Object value) {
        checkNotNull(value);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void e(Object a, Object b) {
        checkNotNullExpressionValue(a, b);
    }

    public static void l(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static int g(int a, int b) {
        return compare(a, b);
    }

    public static b_2 i(Object[] array) {
        return new b_2(array);
    }
}
