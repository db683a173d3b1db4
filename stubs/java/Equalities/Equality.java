// Stand-in for kotlin.jvm.internal.Intrinsics under its decompiled name; the other Intrinsics names extend it.
package Equalities;

import kotlin.jvm.internal.Intrinsics;

public class Equality {
    // The renamed callers pass (name, value) or (value, name): the name is never null, so the null one is the value.
    private static String nameOf(Object a, Object b) {
        return String.valueOf(a == null ? b : a);
    }

    public static void checkNotNullParameter(Object a, Object b) {
        // Throws when either argument is null and names it by the other, whereas Kotlin's
        // Intrinsics takes a fixed order and checks only the value.
        if (a == null || b == null) Intrinsics.checkNotNullParameter(null, nameOf(a, b));
    }

    public static void checkParameter(Object a, Object b) {
        checkNotNullParameter(a, b);
    }

    public static void checkParam(Object a, Object b) {
        checkNotNullParameter(a, b);
    }

    public static void checkParameterNotNull(Object a, Object b) {
        checkNotNullParameter(a, b);
    }

    /**
     * Reports a null parameter rather than the message that Kotlin's checkNotNull(value, message)
     * gives.
     */
    public static void checkNotNull(Object a, Object b) {
        checkNotNullParameter(a, b);
    }

    public static void checkNotNullExpressionValue(Object a, Object b) {
        if (a == null || b == null) Intrinsics.checkNotNullExpressionValue(null, nameOf(a, b));
    }

    public static void checkExpression(Object a, Object b) {
        checkNotNullExpressionValue(a, b);
    }

    public static void checkExpressionNotNull(Object a, Object b) {
        checkNotNullExpressionValue(a, b);
    }

    public static void checkNotNullValue(Object a, Object b) {
        checkNotNullExpressionValue(a, b);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static int compareInts(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
