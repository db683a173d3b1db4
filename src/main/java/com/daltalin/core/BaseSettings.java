package com.daltalin.core;

import app.menu.ColumnScope;
import app.menu.Q0_2;

/** A module settings screen: its items, drawn in the settings column. */
public abstract class BaseSettings extends PluginBase implements SettingsContributor {
    public BaseSettings(CoreContext context) {
        super(context);
    }

    public abstract void Content(ColumnScope columnScope, app.compose.Composer composer, int changed);

    @Override
    public final void content(Q0_2 scope, V.p_2 composer, int changed) {
        Content(scope, composer, changed);
    }
}
