package com.daltalin.core;

/** A running session of the app: the core that it started. */
public final class SystemSession {
    public final CoreContext state;

    public SystemSession(CoreContext state) {
        this.state = state;
    }
}
