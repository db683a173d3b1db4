// Stand-in for an R8-merged class under its decompiled name: s() is the material Icons.Filled.Close getter (placeholder art),
// x() Kotlin's class reference (Reflection.getOrCreateKotlinClass), q() okhttp3.MediaType.get (throws IllegalArgumentException),
// f() a split-pane screen's group pane.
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

    /** A split-pane screen's group pane (ScreenContent2 kind 1): the screen's title over the content composed for it. */
    public static void f(C6.ScreenViewModel viewModel, app.ui2.SubscriptionState group, String title, d0.b_2 content,
            boolean fullscreen, androidx.compose.runtime.Composer composer, int changed) {
        l6.b_2.h(title, 0L, composer, 0);
        content.e(group, composer, 0);
    }
}
