package z0;

import androidx.compose.material.icons.Icons;

/**
 * Icons: c0() gives the Delete icon. E() is androidx.concurrent.futures' Deferred.asListenableFuture. g0() tells
 * whether the night theme is on, Z() whether the screen is in landscape.
 */
public final class c_2 {
    public static v0.f_2 c0() {
        return Icons.get("Filled.Delete");
    }

    public static j6.q_2 E(coroutines.DeferredJob deferred) {
        return app.ui.helpers.UiHelpers.deferredToListenableFuture(deferred);
    }

    public static boolean g0(androidx.compose.runtime.Composer composer) {
        return app.lang.index.IndexHelpers.isDarkMode((runtime.Composer) composer);
    }

    public static boolean Z(androidx.compose.runtime.Composer composer) {
        return ((android.content.res.Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a)).orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
