package com.daltalin.core;

import android.content.Context;

/**
 * The app's configuration: a core that every module has configured, made for one context.
 */
public abstract class CoreConfiguration extends ConfigurableCore {
    public final Context context;

    protected CoreConfiguration(Context context) {
        this.context = context;
    }
}
