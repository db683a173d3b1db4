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

    public static com.google.common.util.concurrent.ListenableFuture E(coroutines.DeferredJob deferred) {
        return app.ui.helpers.UiHelpers.deferredToListenableFuture(deferred);
    }

    public static boolean g0(androidx.compose.runtime.Composer composer) {
        return app.lang.index.IndexHelpers.isDarkMode((runtime.Composer) composer);
    }

    public static boolean Z(androidx.compose.runtime.Composer composer) {
        return ((android.content.res.Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a)).orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    // The file browser's menu entries and top-bar actions under their decompiled names (UiHelpers holds them):
    // the overflow menu's items by mode (normal x b a i s u j w g, selection v t e, paste x b a i j, search
    // x b a i u j) and the top bar's (selection c d, paste h). Sort (s) is offered with nothing selected, delete
    // (e, StateAction 2: the selected files wait for the delete dialog) with a selection.
    public static void x(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowMenuCopyButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void b(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowSearchButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void a(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowFileActionButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void i(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowSortButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void s(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowSettingsButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void u(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowIfNotEmpty(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void j(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowStorageRoots(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void w(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowSelectAllButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void g(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowRefreshButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void v(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowStorageItems(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void t(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowSelectedItemButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void e(widgets.languageBase scope, app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowPasteButton(scope, (browser.BrowserState) state, composer, changed);
    }

    public static void c(app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.CopyActionButton((browser.BrowserState) state, composer, changed);
    }

    public static void d(app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.CutActionButton((browser.BrowserState) state, composer, changed);
    }

    public static void h(app.files2.Y_2 state, runtime.Composer composer, int changed) {
        app.ui.helpers.UiHelpers.ShowHelpButton((browser.BrowserState) state, composer, changed);
    }
}
