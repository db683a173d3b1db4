package com.daltalin.core;

import com.daltalin.app.AppActivity;

import host.UiHolder;

/**
 * What the host activity hands to the core: itself, the contexts for UI and outside screens, and
 * whether premium was bought.
 */
public final class HostContext {
    public final AppActivity activity;
    public final UiHolder uiHolder;
    public final app.host.HostContext shell;
    private final boolean premium;

    public HostContext(AppActivity activity, UiHolder uiHolder, app.host.HostContext shell, boolean premium) {
        this.activity = activity;
        this.uiHolder = uiHolder;
        this.shell = shell;
        this.premium = premium;
    }

    public final boolean isPremium() {
        return this.premium;
    }
}
