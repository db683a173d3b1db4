package com.daltalin.core;

import com.daltalin.app.AppActivity;

/** The host of the app: the activity and the configuration it started with. */
public final class AppHost {
    public final AppActivity activity;
    public final CoreConfiguration configuration;

    public AppHost(AppActivity activity, CoreConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }
}
