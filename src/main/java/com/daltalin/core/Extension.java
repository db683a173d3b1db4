package com.daltalin.core;

import app.menu.LayoutScope;
import app.menu.Q0_2;
import app.runtime.UiComposer;

/** A module extension loaded at start-up, with an optional settings section. */
public abstract class Extension extends PluginBase implements SettingsContributor {
    public Extension(CoreContext context) {
        super(context);
    }

    public void settingsContent(LayoutScope layoutScope, UiComposer composer, int changed) {
    }

    @Override
    public final void content(Q0_2 scope, V.p_2 composer, int changed) {
        settingsContent(scope, composer, changed);
    }
}
