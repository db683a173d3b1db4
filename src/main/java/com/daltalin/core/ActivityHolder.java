package com.daltalin.core;

/**
 * Gives a screen the core it belongs to, and through it the host activity.
 */
public final class ActivityHolder {
    public final CoreContext context;

    public ActivityHolder(CoreContext context) {
        this.context = context;
    }
}
