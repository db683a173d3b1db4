package com.daltalin.core;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;

import app.subscription.ComposableAction;
import app.ui2.ContentState;
import app.ui2.FullscreenState;
import app.ui2.ScopeState;
import app.ui2.SubscriptionState;
import app.ui2.Window2;
import app.ui2.WindowGroup;
import app.ui2.WindowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.ComposableContent;
import manager.WindowManager;
import runtime.ComposeContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's frame: the group bar, the current window with its top bar, the plugins' content over
 * it, then any extra content. In full screen the group bar is left out.
 */
public final class AppFrame {
    public final CoreContext context;
    public final V.f0_2 scopeState = V.d_2.O(ScopeState.NORMAL, V.Q.y);
    private final Map<SubscriptionState, WindowScope> scopes = new HashMap<>();

    public AppFrame(CoreContext context) {
        this.context = context;
    }

    /** Shows the frame of this core as the activity's content. */
    public static void setContent(Activity activity, CoreContext context) {
        AppFrame frame = new AppFrame(context);
        d.d_2.a(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            frame.Content(null, (ComposeContext) V.p_2.of((Composer) composer), 0);
            return Unit.INSTANCE;
        });
    }

    public final WindowScope scopeOf(SubscriptionState state) {
        return this.scopes.computeIfAbsent(state, key -> new WindowScope(this.scopeState, key));
    }

    public final void Content(ComposableContent extra, ComposeContext composer, int changed) {
        V.p_2 c = V.p_2.of(composer);
        c.T(1419170410);
        WindowManager windows = this.context.getWindowManager();
        ContentState shown = windows.displayed();
        if (!(this.scopeState.getValue() instanceof FullscreenState)) {
            GroupBar(windows, shown, c);
        }
        Window2 window = shown == null ? null : shown.subscription.current();
        c.startMovableGroup(-1914375812, window);
        if (window != null) {
            WindowScope scope = scopeOf(shown.subscription);
            B7.e_2 navigationIcon = (icon, iconChanged) -> Unit.INSTANCE;
            d0.b_2 actions = d0.g_2.b(-1020395716, (B7.f_2) (row, actionsComposer, actionsChanged) -> {
                window.renderToggle(scope, (V.p_2) actionsComposer, 0);
                return Unit.INSTANCE;
            }, c);
            window.renderTopBar(scope, navigationIcon, actions, c, 0);
            window.drawContent(0, c);
        } else if (shown != null) {
            S.U1_2.b(n4.a_2.b0(shown.subscription.group.titleRes(), c), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
        }
        c.endMovableGroup();
        for (PluginBase plugin : PluginBase.of(this.context)) {
            c.startMovableGroup(1385327447, plugin);
            plugin.renderContent(0, c);
            c.endMovableGroup();
        }
        if (extra != null) {
            S.j1_2.content(extra, null, c);
        }
        V.m0_2 scope = c.r();
        if (scope != null) {
            scope.d = new ComposableAction(this, extra, changed, 7);
        }
    }

    /** One tab a group, labelled with its title; a tap selects the group. */
    private void GroupBar(WindowManager windows, ContentState shown, V.p_2 c) {
        Function2<Composer, Integer, Unit> tabs = (bar, barChanged) -> {
            for (WindowGroup group : windows.groups()) {
                boolean selected = shown != null && shown.subscription.group == group;
                String title = n4.a_2.b0(group.titleRes(), bar);
                Object icon = selected ? group.info().selectedIcon : group.info().icon;
                bar.startMovableGroup(-655383330, group);
                S.F1_2.a(selected, (B7.a_2) () -> {
                    windows.selectGroup(group);
                    return Unit.INSTANCE;
                }, (Function2<Composer, Integer, Unit>) (text, textChanged) -> {
                    S.U1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, text, 0, 0, 0);
                    return Unit.INSTANCE;
                }, (Function2<Composer, Integer, Unit>) (image, imageChanged) -> {
                    S.q0_2.b(icon, null, null, 0L, image, 0, 0);
                    return Unit.INSTANCE;
                }, null, true, 0L, 0L, null, bar, 0);
                bar.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        LayoutNode.emit(c, "TabRow", null, null, null, tabs);
    }
}
