package com.daltalin.core;

import app.menu.Q0_2;

import java.util.Iterator;
import java.util.List;

public final class SettingsContent implements B7.f_2 {
    public final int lambdaIndex;
    public final SettingsWindow settingsWindow;

    public SettingsContent(SettingsWindow settingsWindow, int i) {
        this.lambdaIndex = i;
        this.settingsWindow = settingsWindow;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.lambdaIndex) {
            case 0: {
                Q0_2 scope = (Q0_2) scopeArg;
                V.p_2 composer = (V.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only bits 1 to 3 of changed survive the mask 14, so 7 becomes 6 and 17 becomes
                // 0; every call below gets this same value.
                int i = changed & 14;
                SettingsWindow settingsWindow = this.settingsWindow;
                // The call order fixes the order in which these item methods run within the
                // section.
                settingsWindow.K(scope, composer, i);
                settingsWindow.L(scope, composer, i);
                settingsWindow.O(scope, composer, i);
                settingsWindow.M(scope, composer, i);
                settingsWindow.P(scope, composer, i);
                settingsWindow.I(scope, composer, i);
                settingsWindow.J(scope, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Q0_2 scope = (Q0_2) scopeArg;
                V.p_2 composer = (V.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int i = changed & 14;
                SettingsWindow settingsWindow = this.settingsWindow;
                settingsWindow.G(scope, composer, i);
                settingsWindow.N(scope, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Q0_2 scope = (Q0_2) scopeArg;
                V.p_2 composer = (V.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                String title = n4.a_2.b0(2131886606, composer);
                SettingsWindow settingsWindow = this.settingsWindow;
                // The flag argument keeps the masked bits and adds 3072, so changed = 6 passes
                // 3078 and changed = 1 passes 3072. Each section passes its own fixed key to
                // d0.g_2.b.
                I2.f_2.a(scope, title, 0, d0.g_2.b(530997361, new SettingsContent(settingsWindow, 0), composer), composer, (changed & 14) | 3072);
                I2.f_2.a(scope, n4.a_2.b0(2131886643, composer), 0, d0.g_2.b(585363176, new SettingsContent(settingsWindow, 1), composer), composer, (changed & 14) | 3072);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Q0_2 scope = (Q0_2) scopeArg;
                V.p_2 composer = (V.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                int i = changed & 14;
                SettingsWindow settingsWindow = this.settingsWindow;
                settingsWindow.H(scope, composer, i);
                // Settings added by the registered contributors follow the built-in ones.
                Iterator it = ((List) settingsWindow.context.getSettingsRegistry().contributors).iterator();
                // The registry's contributors must be a List at run time or the cast above fails;
                // with an empty list only H runs.
                while (it.hasNext()) {
                    ((SettingsContributor) it.next()).content(scope, composer, i);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
