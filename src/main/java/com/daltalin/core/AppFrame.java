/*
 * Builds the app's root composable from a CoreContext: setContent installs Content as the
 * activity's content, and Content reads the window manager on each pass to decide what to draw.
 * The frame keeps shared state: scopeState, which is passed into every WindowScope and hides the
 * group bar when it is a FullscreenState; menuOpen for the plugin drawer; splitState for the split
 * layout; and one cached WindowScope per SubscriptionState. Content draws, in order, the group
 * bar, window tabs when the shown group holds more than one window, and then the current window,
 * either alone through Pane or through SplitScreen when multi-window is on. If there is no current
 * window it draws the group title instead. After that come the drawer, each plugin's content and
 * the extra content.
 */
package com.daltalin.core;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;

import app.index.ScreenContent2;
import app.ui.helpers.UiHelpers;
import app.ui2.ContentState;
import app.ui2.FullscreenState;
import app.ui2.ScopeState;
import app.ui2.SubscriptionState;
import app.ui2.Window2;
import app.ui2.WindowGroup;
import app.ui2.WindowScope;

import com.daltalin.ide.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambda.ComposableContent;
import manager.WindowManager;
import runtime.ComposeContext;
import runtime.ComposerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The app's frame: the group bar, the current window with its top bar (with multi-window on, the
 * split screen of several windows), the plugins' content over it, then any extra content. In full
 * screen the group bar is left out.
 */
public final class AppFrame {
    public final CoreContext context;
    /**
     * The same object goes into every WindowScope built by scopeOf, so a change made through one
     * scope is what Content checks before drawing the group bar.
     */
    public final androidx.compose.runtime.MutableState scopeState = V.d_2.O(ScopeState.NORMAL, V.Q.y);
    /**
     * Set true by the navigation icon in Pane and false by the drawer's close button; while it is
     * true, Content emits the drawer.
     */
    public final androidx.compose.runtime.MutableState menuOpen = V.d_2.O(Boolean.FALSE, V.Q.y);
    /**
     * The same instance is handed to every ScreenContent2 that SplitScreen builds, on every pass.
     */
    public final I2.i_2 splitState = new I2.i_2();
    /**
     * Entries are added by scopeOf and never removed in this class.
     */
    private final Map<SubscriptionState, WindowScope> scopes = new HashMap<>();

    public AppFrame(CoreContext context) {
        this.context = context;
    }

    /** Shows the frame of this core as the activity's content. */
    public static void setContent(Activity activity, CoreContext context) {
        // One frame is made for each call, and the lambda captures it, so its state fields live as
        // long as that content.
        AppFrame frame = new AppFrame(context);
        d.d_2.a(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            frame.Content(null, (ComposeContext) V.p_2.of((Composer) composer), 0);
            return Unit.INSTANCE;
        });
    }

    public final WindowScope scopeOf(SubscriptionState state) {
        // computeIfAbsent builds a state's scope on its first use and returns that same scope
        // afterwards, so a pane keeps one scope across passes.
        return this.scopes.computeIfAbsent(state, key -> new WindowScope(this.scopeState, key));
    }

    public final void Content(ComposableContent extra, ComposeContext composer, int changed) {
        V.p_2 c = V.p_2.of(composer);
        c.T(1419170410);
        WindowManager windows = this.context.getWindowManager();
        ContentState shown = windows.displayed();
        c.R(-1322683129);
        if (windows.activeState.getValue() == null && shown != null) {
            // A closed window left nothing active: its successor is shown, and told so, after this pass.
            WindowGroup group = shown.subscription.group;
            // The check is repeated inside the effect because the effect runs after the pass, when
            // something else may already have set an active window; setActiveGroup is never called
            // during composition itself.
            EffectsKt.SideEffect(() -> {
                if (windows.activeState.getValue() == null) {
                    windows.setActiveGroup(group);
                }
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.p(false);
        // The preference defaults to true; when compact, the group tabs show only icons, and the
        // titles become the icons' descriptions.
        boolean compact = (Boolean) prefs.Preferences.rememberPreference(this, "com.daltalin.core.pref.compact_bar", Boolean.TRUE, c);
        c.R(-1405217311);
        if (!(this.scopeState.getValue() instanceof FullscreenState)) {
            GroupBar(windows, shown, compact, c);
        }
        c.p(false);
        // Null when no group is shown or when the shown group has no current window; in that case
        // only the group's title label is drawn below.
        Window2 window = shown == null ? null : shown.subscription.current();
        c.R(1290388263);
        // A group that holds a single window gets no tab row; two or more windows get one tab
        // each.
        if (shown != null && shown.subscription.count() > 1) {
            WindowTabs(windows, shown.subscription, c);
        }
        c.p(false);
        // Keyed by the window object, so this group's identity follows the window rather than its
        // position.
        c.startMovableGroup(-1914375812, window);
        if (window != null) {
            c.R(1853393542);
            if (UiHelpers.isMultiWindowEnabled(c)) {
                c.R(1853393543);
                SplitScreen(windows, window, c);
                c.p(false);
            } else {
                c.R(1853393544);
                Pane(shown.subscription, window, c);
                c.p(false);
            }
            c.p(false);
        } else {
            c.R(-1637264016);
            if (shown != null) {
                Label(n4.a_2.b0(shown.subscription.group.titleRes(), c), c);
            }
            c.p(false);
        }
        c.endMovableGroup();
        c.R(-215830438);
        if ((Boolean) this.menuOpen.getValue()) {
            // The drawer lists each plugin's title in PluginBase.of order, then a close button
            // that clears menuOpen.
            LayoutNode.emit(c, "Drawer", null, null, null, part(column -> {
                app.menu.LayoutScope scope = new app.menu.LayoutScope();
                for (PluginBase plugin : PluginBase.of(this.context)) {
                    column.startMovableGroup(1385327448, plugin);
                    plugin.renderTitle(scope, column, 0);
                    column.endMovableGroup();
                }
                S.j1_2.f((B7.a_2) () -> {
                    this.menuOpen.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, true, null, null, part(image -> S.q0_2.b(ImageVector.placeholder("Filled.Close"), n4.a_2.b0(R.string.action_close, image), null, 0L, image, 0, 0)), column, 0, 0);
            }));
        }
        c.p(false);
        // Each plugin's content is drawn on every pass whether or not the drawer is open, and is
        // keyed by its plugin.
        for (PluginBase plugin : PluginBase.of(this.context)) {
            c.startMovableGroup(1385327447, plugin);
            plugin.renderContent(0, c);
            c.endMovableGroup();
        }
        c.R(-215830437);
        if (extra != null) {
            S.j1_2.content(extra, null, c);
        }
        c.p(false);
        V.m0_2 scope = c.r();
        if (scope != null) {
            // The stored lambda calls Content again with the same extra and with changed | 1
            // passed through ComposerUtils.updateChangedFlags.
            scope.d = (Function2) (again, force) -> {
                Content(extra, (ComposeContext) again, ComposerUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** A window with its top bar; the navigation icon opens the menu column, where each plugin draws its entry (renderTitle). */
    private void Pane(SubscriptionState state, Window2 window, V.p_2 c) {
        WindowScope scope = scopeOf(state);
        // The menu icon only opens the drawer; the drawer itself is drawn by Content, outside this
        // pane.
        B7.e_2 navigationIcon = (icon, iconChanged) -> {
            S.j1_2.f((B7.a_2) () -> {
                this.menuOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, true, null, null, part(image -> S.q0_2.b(ImageVector.placeholder("Filled.Menu"), "Menu", null, 0L, image, 0, 0)), (Composer) icon, 0, 0);
            return Unit.INSTANCE;
        };
        d0.b_2 actions = d0.g_2.b(-1020395716, (Function3<Object, Object, Object, Object>) (row, actionsComposer, actionsChanged) -> {
            window.renderToggle(scope, (V.p_2) actionsComposer, 0);
            return Unit.INSTANCE;
        }, c);
        // The top bar comes before the window's content, and the actions slot draws renderToggle
        // with this pane's scope.
        window.renderTopBar(scope, navigationIcon, actions, c, 0);
        window.drawContent(0, c);
    }

    /**
     * With multi-window on, the split screen (ScreenContent2 kind 2): the current window of each group, the shown
     * one and at most two others in group-bar order, sorted by the windows' order, one a pane. Two panes sit side by
     * side; a third spans the width below them.
     */
    private void SplitScreen(WindowManager windows, Window2 shown, V.p_2 c) {
        List<SubscriptionState> states = new ArrayList<>();
        int others = 0;
        for (WindowGroup group : windows.groups()) {
            SubscriptionState state = (SubscriptionState) windows.windowGroups.get(group);
            Window2 current = state.current();
            // The shown window is always kept; others counts the other groups that have a window,
            // and others++ < 2 lets only the first two through. For example, with groups A
            // (shown), B, C and D each holding a window, A, B and C are kept and D is dropped.
            if (current == shown || current != null && others++ < 2) {
                states.add(state);
            }
        }
        // Sorting uses Window2.compareTo, so the pane order follows the windows' ordering and not
        // the group-bar order.
        states.sort((a, b) -> a.current().compareTo(b.current()));
        // Slots beyond the number of kept states stay null and are passed to ScreenContent2 as
        // null.
        B7.e_2[] panes = new B7.e_2[3];
        for (int i = 0; i < states.size(); i++) {
            SubscriptionState state = states.get(i);
            Window2 window = state.current();
            panes[i] = (composer, changed) -> {
                V.p_2 pane = (V.p_2) composer;
                // Each pane is keyed by its window, in the same way as the single-window path in
                // Content.
                pane.startMovableGroup(-1914375812, window);
                Pane(state, window, pane);
                pane.endMovableGroup();
                return Unit.INSTANCE;
            };
        }
        C.c_2.a(null, null, false, d0.g_2.b(-1338120372, new ScreenContent2(this.splitState, panes[0], panes[1], panes[2], 2), c), c, 3072, 7);
    }

    /** One tab a window of the shown group, with the window's icon and title; a tap makes it current. */
    private void WindowTabs(WindowManager windows, SubscriptionState group, V.p_2 c) {
        Bar(c, bar -> {
            // Tabs follow the order of windows.history, filtered by identity to the windows of
            // this group; the tab of the group's current window is selected.
            for (Object item : windows.history) {
                Window2 window = (Window2) item;
                if (window.group == group.group) {
                    Tab(bar, window, window == group.current(), () -> window.attach(true),
                            window::renderBackground, window::renderOverlay);
                }
            }
        });
    }

    /** One tab a group, with its icon and, unless the bar is compact, its title; a tap selects the group. */
    private void GroupBar(WindowManager windows, ContentState shown, boolean compact, V.p_2 c) {
        Bar(c, bar -> {
            for (WindowGroup group : windows.groups()) {
                // Selection compares the group by identity with the shown subscription's group,
                // which also picks selectedIcon over icon.
                boolean selected = shown != null && shown.subscription.group == group;
                Object icon = selected ? group.info().selectedIcon : group.info().icon;
                Tab(bar, group, selected, () -> windows.selectGroup(group),
                        compact ? null : text -> Label(n4.a_2.b0(group.titleRes(), text), text),
                        image -> S.q0_2.b(icon, compact ? n4.a_2.b0(group.titleRes(), image) : null, null, 0L, image, 0, 0));
            }
            // The settings have no group of their own: their tab opens the settings window, or brings it back.
            Tab(bar, SettingsWindow.class, false, this::openSettings,
                    compact ? null : text -> Label(n4.a_2.b0(R.string.title_settings, text), text),
                    image -> S.q0_2.b(ImageVector.placeholder("Filled.Settings"), compact ? n4.a_2.b0(R.string.title_settings, image) : null, null, 0L, image, 0, 0));
        });
    }

    /**
     * An existing settings window found by class is reused, and a new one is made only if none is
     * found. It is attached first, then its group is made active so that the frame shows it.
     */
    private void openSettings() {
        WindowManager windows = this.context.getWindowManager();
        Window2 settings = windows.find(SettingsWindow.class);
        settings = settings != null ? settings : new SettingsWindow(this.context);
        settings.attach(true);
        windows.setActiveGroup(settings.group);
    }

    /**
     * The tabs are drawn inside a "TabRow" layout node through part.
     */
    private static void Bar(V.p_2 c, Consumer<V.p_2> tabs) {
        LayoutNode.emit(c, "TabRow", null, null, null, part(tabs));
    }

    /**
     * Keyed by key, so a tab keeps its own group when the tab order changes; a null text means the
     * tab has no text slot.
     */
    private static void Tab(V.p_2 bar, Object key, boolean selected, Runnable onClick, Consumer<V.p_2> text, Consumer<V.p_2> icon) {
        bar.startMovableGroup(-655383330, key);
        S.F1_2.a(selected, (B7.a_2) () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, text == null ? null : part(text), part(icon), null, true, 0L, 0L, null, bar, 0);
        bar.endMovableGroup();
    }

    private static void Label(String text, V.p_2 c) {
        S.U1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
    }

    /** A composable block for the UI stand-in, run with the adapter of the composer it gets. */
    private static Function2<Composer, Integer, Unit> part(Consumer<V.p_2> block) {
        // The changed flags of the caller are not passed on; each call wraps the composer it
        // receives before running the block.
        return (composer, changed) -> {
            block.accept(V.p_2.of(composer));
            return Unit.INSTANCE;
        };
    }
}
