// Stand-in for the Kotlin stdlib's reflective Throwable.addSuppressed lookup under its decompiled name.
package reflect;

import java.lang.reflect.Method;

public final class ReflectiveSuppression {
    public static final Method addSuppressedMethod = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
