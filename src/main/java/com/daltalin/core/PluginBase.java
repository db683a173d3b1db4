package com.daltalin.core;

import app.menu.LayoutScope;
import app.ui2.WindowGroup;

import java.util.ArrayList;
import java.util.List;

import menu.ScreenScope;

/**
 * A module's part that lives as long as the core: it hears of the window groups and may draw
 * content over the frame. Every plugin made for a core is kept, so the window manager can reach
 * it.
 */
public abstract class PluginBase {
    public final CoreContext context;

    public PluginBase(CoreContext context) {
        this.context = context;
        // Kept by the core itself, so that the core and its plugins go together.
        synchronized (context.plugins) {
            context.plugins.add(this);
        }
    }

    public static List<PluginBase> of(CoreContext context) {
        synchronized (context.plugins) {
            return new ArrayList<>(context.plugins);
        }
    }

    /** Runs once after start-up. */
    public void onLoad() {
    }

    public void onGroupAdded(WindowGroup group) {
    }

    public void onGroupSelected(WindowGroup group) {
    }

    /** Content drawn over the frame, such as the plugin's dialogs. */
    public void renderContent(int changed, V.p_2 composer) {
        composer.R(-1517843270);
        composer.p(false);
    }

    /** The plugin's entry in the menu column. */
    public void renderTitle(LayoutScope layoutScope, V.p_2 composer, int changed) {
    }

    /** The plugin's part of a full-screen view, such as the file manager's header. */
    public void renderScreen(ScreenScope screenScope, V.p_2 composer, int changed) {
    }
}
