package com.daltalin.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The start's state: the session once the core runs, and the intents that came before it.
 */
public final class SystemState {
    public final List<Intent> pendingIntents = new ArrayList<>();
    private volatile SystemSession session;

    public final SystemSession getSession() {
        return this.session;
    }

    public final void setSession(SystemSession session) {
        this.session = session;
    }
}
