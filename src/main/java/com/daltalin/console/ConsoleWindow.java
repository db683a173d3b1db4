/*
 * A plain console window built on the shared terminal window base, bound to the console group and
 * the console settings. Its title and background both show the same string resource, its toolbar
 * is empty and its overlay draws one element. onEvent stores nothing, so restore always yields a
 * fresh window.
 */
package com.daltalin.console;

import S.U1_2;

import V.p_2;

import com.daltalin.core.CoreContext;
import com.daltalin.terminal.AbstractTerminalWindow;

import app.setup.a_2;

import app.console.ConsoleGroup;
import app.console.ConsoleSettings;

import app.ui2.WindowSavedState;
import app.ui2.WindowScope;

import z2.y_2;

public final class ConsoleWindow extends AbstractTerminalWindow {
    public ConsoleWindow(CoreContext coreContext) {
        super(coreContext, ConsoleGroup.INSTANCE, ConsoleSettings.INSTANCE);
    }

    /**
     * The saved state is unused because onEvent stores nothing, so restoring always gives a
     * fresh window.
     */
    public static final ConsoleWindow restore(CoreContext coreContext, WindowSavedState windowSavedState) {
        return new ConsoleWindow(coreContext);
    }

    @Override
    public final void onEvent(WindowSavedState windowSavedState) {
    }

    @Override
    public final void drawTitle(p_2 composer) {
        composer.R(1696281774);
        // Uses string resource 2131886723, the same one renderBackground shows.
        U1_2.b(a_2.b0(2131886723, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.p(false);
    }

    @Override
    public final void drawToolbar(WindowScope windowScope, p_2 composer, int i) {
        // Opens and closes an empty group, so this console shows no toolbar controls.
        composer.R(-21116106);
        composer.p(false);
    }

    @Override
    public final void renderOverlay(p_2 composer) {
        composer.R(65239960);
        S.q0_2.b(y_2.i0(), null, null, 0L, composer, 48, 12);
        composer.p(false);
    }

    @Override
    public final void renderBackground(p_2 composer) {
        composer.R(87707911);
        U1_2.b(a_2.b0(2131886723, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.p(false);
    }
}
