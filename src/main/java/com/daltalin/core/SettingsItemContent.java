/*
 * Calls one of the settings window's item methods, once g is invoked with a composer, using a
 * scope and flags captured at construction. Indices 0 to 8 map to I, M, K, L, P, H, N, J and O,
 * and any other index calls G.
 */
package com.daltalin.core;

import app.menu.Q0_2;

// Composable content of one settings item; lambdaIndex picks which one.
public final class SettingsItemContent implements B7.e_2 {
    public final int lambdaIndex;
    public final SettingsWindow settingsWindow;
    public final Q0_2 scope;
    /**
     * Flags stored for the call; g ORs in 1 before passing them through V.d_2.Z, so a stored 6
     * becomes 7 before that call.
     */
    public final int changedFlags;

    public SettingsItemContent(SettingsWindow settingsWindow, Q0_2 scope, int changedFlags, int i) {
        this.lambdaIndex = i;
        this.settingsWindow = settingsWindow;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    /**
     * changedArg is never read; only the composer argument and the stored fields decide the call,
     * and the composer must be a V.p_2 or the cast throws.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int i = this.lambdaIndex;
        SettingsWindow settingsWindow = this.settingsWindow;
        Q0_2 scope = this.scope;
        V.p_2 composer = (V.p_2) composerArg;
        switch (i) {
            case 0: {
                // Every branch builds the flags the same way and differs only in the method it
                // calls.
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.I(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.M(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.K(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.L(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.P(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.H(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.N(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.J(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.O(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            // Index 9, a negative value or anything above 8 ends up calling G.
            default: {
                int flags = V.d_2.Z(this.changedFlags | 1);
                settingsWindow.G(scope, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
