// Stand-in for an R8-merged class under its decompiled name: s() is the material Icons.Filled.Close getter (placeholder art),
// x() Kotlin's class reference (Reflection.getOrCreateKotlinClass), q() okhttp3.MediaType.get (throws IllegalArgumentException).
package k8;

import androidx.compose.ui.graphics.vector.ImageVector;

public class d_2 {
    private static v0.f_2 close;

    public static kotlin.reflect.KClass x(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static v0.f_2 s() {
        if (close == null) {
            close = ImageVector.placeholder("Filled.Close");
        }
        return close;
    }

    public static c8.q_2 q(String mediaType) {
        return new c8.q_2(okhttp3.MediaType.get(mediaType));
    }
}
