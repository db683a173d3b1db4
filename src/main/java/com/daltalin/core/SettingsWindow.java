/*
 * Builds the settings window's composable content: drawContent shows the section list while
 * backStack is empty, or otherwise a row running SettingsActions 3 above the newest page. Each
 * section method starts a group under its own key, emits at most one row, and through restart
 * hands the recompose scope a SettingsItemContent tagged with the section's index, 0 to 9, each
 * index used once. Switch rows read a preference with its default and react through a numbered
 * PreferenceToggleHandler; click rows run a numbered SettingsActions. The icon, title and top bar
 * overrides each draw one fixed element inside their own group.
 */
package com.daltalin.core;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.selection.ToggleableElement;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;

import app.filemanager.groups.PlainFolderGroup;
import app.menu.Q0_2;
import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowSavedState;
import app.ui2.WindowScope;

import java.util.ArrayList;
import java.util.List;

import prefs.Preferences;

/**
 * The app settings: the built-in sections (dark mode, full screen, compact bar, multi-window,
 * confirm before exiting, about and exit), then the sections the modules contribute. Pages
 * opened from a section are kept in backStack, the last one shown.
 */
public final class SettingsWindow extends Window2 {
    public final g0.q_2 backStack = new g0.q_2();
    public final List entries = new ArrayList();
    /**
     * One scope object, created with the window and shared by the top-level list and every page.
     */
    private final Q0_2 scope = new Q0_2();

    public SettingsWindow(CoreContext context) {
        super(context, PlainFolderGroup.INSTANCE, WindowAction.NEUTRAL);
    }

    /**
     * The saved state is ignored, so a restored window always opens at the section list with an
     * empty stack.
     */
    public static final SettingsWindow restore(CoreContext context, WindowSavedState savedState) {
        return new SettingsWindow(context);
    }

    @Override
    public final void drawContent(int i, V.p_2 composer) {
        // Each branch opens and closes its own group key, and the outer group closes last, so
        // group starts and ends stay paired whichever branch runs.
        composer.R(-1207135542);
        if (this.backStack.isEmpty()) {
            composer.R(-1207135528);
            new SettingsContent(this, 3).e(this.scope, composer, Integer.valueOf(0));
            composer.p(false);
        } else {
            composer.R(-1207135527);
            clickItem(composer, n4.a_2.b0(2131886791, composer), null, new SettingsActions(this, 3));
            // The non-empty check above keeps size() - 1 at zero or more; only the newest page is
            // drawn.
            S.j1_2.content(this.backStack.get(this.backStack.size() - 1), this.scope, composer);
            composer.p(false);
        }
        composer.p(false);
    }

    @Override
    public final void renderOverlay(V.p_2 composer) {
        composer.R(-1207135541);
        S.q0_2.b(ImageVector.placeholder("Filled.Settings"), null, null, 0L, composer, 48, 12);
        composer.p(false);
    }

    @Override
    public final void renderBackground(V.p_2 composer) {
        composer.R(-1207135540);
        title(composer, 2131886784);
        composer.p(false);
    }

    @Override
    public final void renderNavigation(WindowScope windowScope, B7.e_2 navigationIcon, d0.b_2 topBarStyle, V.p_2 composer, int i) {
        composer.R(-1207135539);
        topBar(navigationIcon, 2131886784, composer);
        composer.p(false);
    }

    /** The built-in sections. */
    public final void H(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135538);
        new SettingsContent(this, 2).e(scope, composer, Integer.valueOf(changed));
        // The built-in list itself registers under index 5.
        restart(composer, scope, changed, 5);
    }

    /** Dark mode: auto, on or off, chosen in a dialog. */
    public final void K(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135537);
        // Read through rememberPreference with auto as the default, so a missing key counts as
        // auto.
        String mode = (String) Preferences.rememberPreference(this, "com.daltalin.core.pref.dark_mode", "auto", composer);
        // Only the exact strings on and off get their own labels; anything else, such as auto or
        // an unknown value, falls to the third label.
        int label = "on".equals(mode) ? 2131886657 : "off".equals(mode) ? 2131886656 : 2131886608;
        clickItem(composer, n4.a_2.b0(2131886785, composer), n4.a_2.b0(label, composer), new SettingsActions(this, 0));
        restart(composer, scope, changed, 2);
    }

    public final void L(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135536);
        // The last argument, 0 here, selects the PreferenceToggleHandler variant; each switch
        // passes a different number.
        switchItem(composer, 2131886146, "com.daltalin.core.pref.full_screen", false, 0);
        restart(composer, scope, changed, 3);
    }

    public final void O(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135535);
        // compact_bar is the only switch here whose default is on.
        switchItem(composer, 2131886786, "com.daltalin.core.pref.compact_bar", true, 4);
        restart(composer, scope, changed, 8);
    }

    public final void M(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135534);
        clickItem(composer, n4.a_2.b0(2131886108, composer), null, new SettingsActions(this, 2));
        restart(composer, scope, changed, 1);
    }

    public final void P(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135533);
        clickItem(composer, n4.a_2.b0(2131886789, composer), null, new SettingsActions(this, 1));
        restart(composer, scope, changed, 4);
    }

    /** No built-in item; the slot stays for the sections' order. */
    public final void I(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135532);
        restart(composer, scope, changed, 0);
    }

    /** No built-in item; the slot stays for the sections' order. */
    public final void J(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135531);
        restart(composer, scope, changed, 7);
    }

    public final void G(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135530);
        switchItem(composer, 2131886787, "com.daltalin.core.pref.multi_window", false, 1);
        restart(composer, scope, changed, 9);
    }

    public final void N(Q0_2 scope, V.p_2 composer, int changed) {
        composer.T(-1207135529);
        switchItem(composer, 2131886788, "com.daltalin.core.pref.confirm_before_exiting_app", false, 3);
        restart(composer, scope, changed, 6);
    }

    private void switchItem(V.p_2 composer, int label, String key, boolean defaultValue, int handler) {
        // The row's checked state is the stored boolean, or defaultValue when the key is absent;
        // the handler number is passed to PreferenceToggleHandler together with this window.
        boolean checked = ((Boolean) Preferences.rememberPreference(this, key, Boolean.valueOf(defaultValue), composer)).booleanValue();
        LayoutNode.emit(composer, "Switch", n4.a_2.b0(label, composer), Boolean.valueOf(checked),
                new ToggleableElement(checked, new PreferenceToggleHandler(this, handler), false), null);
    }

    /** A settings row that runs onClick, with its current value if it shows one. */
    static void clickItem(V.p_2 composer, String label, String value, Object onClick) {
        LayoutNode.emit(composer, "MenuItem", label, value, ClickableElement.add(null, true, onClick, null), null);
    }

    static void title(V.p_2 composer, int label) {
        S.U1_2.b(n4.a_2.b0(label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    static void topBar(B7.e_2 navigationIcon, int label, V.p_2 composer) {
        // The title runs inside the top bar's slot lambda, whose raw Composer is wrapped back into
        // V.p_2 first; the lambda returns Unit.
        S.w_2.b((kotlin.jvm.functions.Function2) (c, changed) -> {
            title(V.p_2.of((androidx.compose.runtime.Composer) c), label);
            return kotlin.Unit.INSTANCE;
        }, null, navigationIcon, null, 0.0f, null, null, composer, 0, 242);
    }

    private void restart(V.p_2 composer, Q0_2 scope, int changed, int index) {
        // Null when the composer offers no recompose scope; then no SettingsItemContent is
        // registered.
        V.m0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The index identifies the section, for example 2 for dark mode and 9 for
            // multi-window, and the same scope and changed flags are kept alongside it.
            recomposeScope.d = new SettingsItemContent(this, scope, changed, index);
        }
    }
}
