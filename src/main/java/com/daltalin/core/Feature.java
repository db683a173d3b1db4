package com.daltalin.core;

import app.menu.Q0_2;
import menu.MenuScope;
import runtime.Composer;

/** A module feature with its own menu entries and settings. */
public abstract class Feature extends PluginBase implements SettingsContributor {
    public Feature(CoreContext context) {
        super(context);
    }

    /** The feature's section of the settings column. */
    public void render(MenuScope menuScope, Composer composer, int changed) {
    }

    @Override
    public final void content(Q0_2 scope, V.p_2 composer, int changed) {
        render(scope, composer, changed);
    }
}
