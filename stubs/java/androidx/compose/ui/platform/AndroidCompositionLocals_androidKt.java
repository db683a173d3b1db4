// Stand-in for Compose UI's Android composition locals (a = LocalConfiguration, b = LocalContext); setContent provides them.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * In Compose, LocalConfiguration is made with compositionLocalOf, not as a static local. As a
     * static one here, a new value recomposes all of the provided content, not only the places
     * that read it.
     */
    public static final ProvidableCompositionLocal<Configuration> a = missing("LocalConfiguration");
    public static final ProvidableCompositionLocal<Context> b = missing("LocalContext");
    public static final ProvidableCompositionLocal<Object> LocalLifecycleOwner = missing("LocalLifecycleOwner");

    static <T> ProvidableCompositionLocal<T> missing(String name) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }

    public static ProvidableCompositionLocal<Configuration> getLocalConfiguration() {
        return a;
    }

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return b;
    }

    public static ProvidableCompositionLocal<Object> getLocalLifecycleOwner() {
        return LocalLifecycleOwner;
    }
}
