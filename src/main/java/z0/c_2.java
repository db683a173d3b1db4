package z0;

import androidx.compose.material.icons.Icons;

/** Icons: c0() gives the Delete icon. E() is androidx.concurrent.futures' Deferred.asListenableFuture. */
public final class c_2 {
    public static v0.f_2 c0() {
        return Icons.get("Filled.Delete");
    }

    public static j6.q_2 E(coroutines.DeferredJob deferred) {
        return app.ui.helpers.UiHelpers.deferredToListenableFuture(deferred);
    }
}
