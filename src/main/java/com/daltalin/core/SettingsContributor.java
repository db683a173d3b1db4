package com.daltalin.core;

import app.menu.Q0_2;

/** Adds a section to the settings window, after the built-in ones. */
public interface SettingsContributor {
    void content(Q0_2 scope, V.p_2 composer, int changed);
}
