// Stand-in for androidx.navigation.NavigatorProvider under its decompiled name: one navigator per class.
package d2;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class G_2 {
    private final Map<Class<?>, Object> navigators = new HashMap<>();

    /** The navigator of the given class, made with its no-argument constructor on first use. */
    public Object b(KClass navigatorClass) {
        Class<?> cls = JvmClassMappingKt.getJavaClass(navigatorClass);
        return navigators.computeIfAbsent(cls, c -> {
            try {
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find Navigator with name \"" + c.getName() + "\"", e);
            }
        });
    }
}
