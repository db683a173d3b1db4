/*
 * A Compose window in the console group that runs a Brainfuck console inside a terminal view and
 * draws the toolbar, top bar and placeholders around it. Its three snapshot states drive
 * everything it draws. With no fileName, the content box stays empty. With a fileName but no
 * session, a LaunchConsoleCoroutine effect is started. Once a session is present, the box hosts
 * that session's terminal view. The toolbar adds a button only while fileName is set and a logs
 * button only while showLogs is true. onEvent writes nothing, so none of this state outlives a
 * restore.
 */
package com.daltalin.builder.brainfuck;

import B7.c_2;
import B7.e_2;

import C.k;
import C.w_2;
import C.z_2;

import C7.l_2;

import E7.a_2;

import F0.H_2;

import H0.i_2;
import H0.j;

import S.T_2;
import S.U1_2;
import S.q0_2;

import V.Q;
import V.d_2;
import androidx.compose.runtime.MutableState;
import V.i0_2;
import V.m0_2;
import V.p_2;

import actions.WindowActions;

import brainfuck.ConsoleAction;
import brainfuck.console.ConsoleContent;
import brainfuck.console.LaunchConsoleCoroutine;

import com.daltalin.core.ContextHolder;
import com.daltalin.core.CoreContext;

import config.ConsoleConfig;

import d0.b_2;

import app.flow2.r_2;

import app.subscription.ComposableAction;
import navigation.TitleContent;

import p0.K_2;
import p0.t_2;

import app.editor.view.SettingsState;

import app.console.ConsoleGroup;
import app.console.ConsoleSettings;

import app.terminal.ColorScheme2;
import app.terminal.TerminalViewUpdater;

import toolbar.SessionToolbar;

import ui.ActionCallback;
import ui.ContentUpdater;
import app.ui.DialogContentFactory;

import v0.f_2;

import widgets.ToolbarButtons;

import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowSavedState;
import app.ui2.WindowScope;

public final class BrainfuckConsoleWindow extends Window2 {
    /**
     * fileName, showLogs and session are mutable states built in the constructor with one shared
     * policy, so writing them makes every composable method that read them draw again.
     */
    public final MutableState fileName;
    public final MutableState showLogs;
    public final MutableState session;

    public BrainfuckConsoleWindow(CoreContext coreContext) {
        super(coreContext, ConsoleGroup.INSTANCE, WindowAction.NEUTRAL);
        Q policy = Q.y;
        // fileName and session start null, so drawContent at first shows an empty box; showLogs
        // starts false, so the logs button is hidden.
        this.fileName = d_2.O(null, policy);
        this.session = d_2.O(null, policy);
        this.showLogs = d_2.O(Boolean.FALSE, policy);
    }

    /**
     * The saved state is ignored because onEvent writes nothing, so a restored window always
     * starts empty.
     */
    public static final BrainfuckConsoleWindow restore(CoreContext coreContext, WindowSavedState savedState) {
        return new BrainfuckConsoleWindow(coreContext);
    }

    @Override
    public final void onEvent(WindowSavedState windowSavedState) {
    }

    /**
     * Bits in i2, three per parameter, say whether rowScope, actions and this window are already
     * known to be unchanged; i gathers what this call learns so the body can be skipped when
     * nothing changed.
     */
    public final void drawActions(C.c0_2 rowScope, b_2 actions, p_2 composer, int i2) {
        int i;
        composer.T(1505981942);
        if ((i2 & 6) == 0) {
            i = i2 | (composer.f(rowScope) ? 4 : 2);
        } else {
            i = i2;
        }
        if ((i2 & 48) == 0) {
            i |= composer.h(actions) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i |= composer.f(this) ? 256 : 128;
        }
        // (i & 147) == 146 only when every parameter reported unchanged and the force bit is
        // clear; only then, and only if the composer allows it, is the body skipped.
        if ((i & 147) != 146 || !composer.x()) {
            composer.R(2065920335);
            String name = (String) this.fileName.getValue();
            Q empty = V.l_2.a;
            if (name != null) {
                f_2 icon = a_2.E();
                String label = n4.a_2.b0(2131886206, composer);
                composer.R(2065923487);
                // (i & 896) == 256 when this window was reported changed, which forces a new
                // ConsoleAction; otherwise the remembered callback is reused across
                // recompositions.
                boolean z = (i & 896) == 256;
                Object obj = composer.G();
                if (z || obj == empty) {
                    obj = new ConsoleAction(this, 0);
                    composer.b0(obj);
                }
                B7.a_2 onClick = (B7.a_2) obj;
                composer.p(false);
                ToolbarButtons.iconButton(icon, label, null, null, null, onClick, composer, 0, 28);
            }
            composer.p(false);
            composer.R(2065925555);
            if (((Boolean) this.showLogs.getValue()).booleanValue()) {
                f_2 logsIcon = n4.a_2.B();
                String logsLabel = n4.a_2.b0(2131886223, composer);
                composer.R(2065928366);
                // Same rule as the first button: the remembered callback is rebuilt only when this
                // window changed or nothing is stored yet.
                boolean z2 = (i & 896) == 256;
                Object obj2 = composer.G();
                if (z2 || obj2 == empty) {
                    obj2 = new ConsoleAction(this, 1);
                    composer.b0(obj2);
                }
                B7.a_2 onLogsClick = (B7.a_2) obj2;
                composer.p(false);
                ToolbarButtons.iconButton(logsIcon, logsLabel, null, null, null, onLogsClick, composer, 0, 28);
            }
            composer.p(false);
            // The caller's actions draw after the built-in buttons and before the menu; mask 126
            // passes on the change bits of rowScope and actions only.
            actions.e(rowScope, composer, (i & 126));
            // The menu's content comes from DialogContentFactory variant 13 bound to this window,
            // wrapped as a composable lambda under a fixed key.
            ToolbarButtons.menuButton(n4.a_2.x(), n4.a_2.b0(2131886178, composer), 0.0f, d0.g_2.b(-2112042528, new DialogContentFactory(13, this), composer), composer, 3072, 4);
        } else {
            composer.L();
        }
        // A restart scope exists only when this call read state; it gets a ContentUpdater holding
        // the same arguments so the scope can rerun the method on its own.
        m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentUpdater(this, rowScope, actions, i2, 8);
        }
    }

    /**
     * Bit 8 of i picks which of the composer's two change checks applies to settingsState;
     * drawContent always sets it.
     */
    public final void drawTerminalView(SettingsState settingsState, p_2 composer, int i) {
        int i2;
        composer.T(1855672108);
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.f(settingsState) : composer.h(settingsState)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.f(this) ? 32 : 16;
        }
        // (i2 & 19) == 18 means both parameters are unchanged and the force bit is clear, so the
        // body may be skipped.
        if ((i2 & 19) != 18 || !composer.x()) {
            ConsoleSettings consoleSettings = ConsoleSettings.INSTANCE;
            int textSize = consoleSettings.textSizeState(composer);
            ContextHolder companion = CoreContext.Companion;
            ColorScheme2 colorScheme = consoleSettings.getColorScheme(this.context, composer);
            r_2 modifier = androidx.compose.foundation.a_2.b(i0.o_2.a, t_2.g, K_2.a_3);
            composer.R(1441125691);
            int i3 = i2 & 14;
            // The factory callback is rebuilt only when settingsState changed, so the hosted view
            // is not rebuilt for text size or colour changes.
            boolean z = i3 == 4 || (i2 & 8) != 0 && composer.h(settingsState);
            Object obj = composer.G();
            Q empty = V.l_2.a;
            if (z || obj == empty) {
                obj = new ActionCallback(16, settingsState);
                composer.b0(obj);
            }
            c_2 factoryCallback = (c_2) obj;
            composer.p(false);
            composer.R(1441128056);
            // The update callback is rebuilt whenever settingsState, textSize or colorScheme
            // changes, so the current text size and colours are applied again to the existing
            // view.
            boolean changed = (i3 == 4 || (i2 & 8) != 0 && composer.h(settingsState)) | composer.d(textSize) | composer.f(colorScheme);
            Object obj2 = composer.G();
            if (changed || obj2 == empty) {
                obj2 = new TerminalViewUpdater(settingsState, textSize, colorScheme, 1);
                composer.b0(obj2);
            }
            c_2 updateCallback = (c_2) obj2;
            composer.p(false);
            // The view-interop call creates the hosted view once with the factory callback and
            // applies the update callback on later recompositions.
            androidx.compose.ui.viewinterop.a_2.b(factoryCallback, modifier, updateCallback, composer, 48, 0);
        } else {
            composer.L();
        }
        m0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableAction(this, settingsState, i, 10);
        }
    }

    /**
     * Returns null until something writes the session state; drawContent uses that null to decide
     * to launch a console.
     */
    public final ConsoleContent getSession() {
        return (ConsoleContent) this.session.getValue();
    }

    @Override
    public final void drawContent(int i, p_2 composer) {
        composer.R(-1061924552);
        ConsoleSettings consoleSettings = ConsoleSettings.INSTANCE;
        ContextHolder companion = CoreContext.Companion;
        CoreContext coreContext = this.context;
        ColorScheme2 colorScheme = consoleSettings.getColorScheme(coreContext, composer);
        i0.o_2 modifierCompanion = i0.o_2.a;
        C.y_2 columnPolicy = w_2.a(k.c, i0.b_2.F, composer, 0);
        int i2 = composer.P;
        i0_2 columnLocals = composer.m();
        r_2 columnModifier = i0.a_2.d(composer, modifierCompanion);
        j.a.getClass();
        H0.n_2 nodeFactory = i_2.b;
        // The node is created when the composer is inserting (composer.O); otherwise the existing
        // node is reused. Measure policy, locals and modifier are then set on it.
        composer.V();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.e0();
        }
        H0.h_2 setMeasurePolicy = i_2.f;
        d_2.V(setMeasurePolicy, composer, columnPolicy);
        H0.h_2 setLocals = i_2.e;
        d_2.V(setLocals, composer, columnLocals);
        H0.h_2 setKeyHash = i_2.i;
        // The key hash is written only on insert or when it differs from the stored value, which
        // avoids a write on every recomposition.
        if (composer.O || !l_2.a(composer.G(), Integer.valueOf(i2))) {
            k1.c_2.p(i2, composer, i2, setKeyHash);
        }
        H0.h_2 setModifier = i_2.c;
        d_2.V(setModifier, composer, columnModifier);
        // The box is painted with the colour scheme's background, so it shows that colour even
        // while it is empty or a session is still starting.
        r_2 boxModifier = androidx.compose.foundation.a_2.b(z_2.b(androidx.compose.foundation.layout.c_2.a, 1.0f), colorScheme.background, K_2.a_3);
        H_2 boxPolicy = C.p_2.e(i0.b_2.f, false);
        int i3 = composer.P;
        i0_2 boxLocals = composer.m();
        r_2 boxContentModifier = i0.a_2.d(composer, boxModifier);
        composer.V();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.e0();
        }
        d_2.V(setMeasurePolicy, composer, boxPolicy);
        d_2.V(setLocals, composer, boxLocals);
        if (composer.O || !l_2.a(composer.G(), Integer.valueOf(i3))) {
            k1.c_2.p(i3, composer, i3, setKeyHash);
        }
        d_2.V(setModifier, composer, boxContentModifier);
        String str = (String) this.fileName.getValue();
        // There are three cases: no file gives an empty group, a file without a session launches
        // the console, and a file with a session draws its terminal view.
        if (str == null) {
            composer.R(1361752242);
            composer.p(false);
        } else if (getSession() == null) {
            composer.R(1361873266);
            // color is read from a theme composition local and handed to the launch coroutine;
            // together with this window it decides when the remembered launch lambda is rebuilt.
            int color = K_2.E(((S.Q) composer.k(T_2.a)).a);
            int mode = ConsoleConfig.mode;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.R(459577559);
            // Starts the console session once a file is set and no session exists yet
            boolean z = ((i & 14 ^ 6) > 4 && composer.f(this) || (i & 6) == 4) | composer.d(color);
            Object launch = composer.G();
            if (z || launch == V.l_2.a) {
                launch = new LaunchConsoleCoroutine(this, color, null);
                composer.b0(launch);
            }
            e_2 effect = (e_2) launch;
            composer.p(false);
            // The effect is keyed on Unit, so it starts once while this branch stays in the
            // composition, even if the lambda is later rebuilt.
            d_2.f(effect, composer, unit);
            composer.p(false);
        } else {
            composer.R(1362420044);
            ConsoleContent content = getSession();
            int defaultValue = SettingsState.DEFAULT;
            // (i << 3) & 112 moves this window's change bits into drawTerminalView's second slot.
            // For example, i = 4 (changed) gives 32, and the added 8 selects the second
            // settingsState check.
            drawTerminalView(content.view, composer, (i << 3) & 112 | 8);
            composer.p(false);
        }
        composer.p(true);
        composer.R(-1677686437);
        // The session toolbar is drawn even before a session exists, in which case it gets a null
        // state.
        if (consoleSettings.showCommonKeysState(composer)) {
            ConsoleContent session2 = getSession();
            SettingsState state = session2 != null ? session2.view : null;
            int defaultValue = SettingsState.DEFAULT;
            SessionToolbar.draw(coreContext, state, composer, 72);
        }
        composer.p(false);
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final void renderOverlay(p_2 composer) {
        composer.R(2049886883);
        q0_2.b(z2.y_2.i0(), null, null, 0L, composer, 48, 12);
        composer.p(false);
    }

    @Override
    public final void renderBackground(p_2 composer) {
        composer.R(558379922);
        // Shows the text of string resource 2131886723; ConsoleWindow uses the same resource for
        // its title and background.
        U1_2.b(n4.a_2.b0(2131886723, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.p(false);
    }

    @Override
    public final void renderNavigation(WindowScope windowScope, e_2 navigationIcon, b_2 actions, p_2 composer, int i) {
        composer.R(830289810);
        // The top bar takes its title from TitleContent variant 6 and its actions from
        // WindowActions, which wraps the caller's actions; the caller's navigation icon is passed
        // through unchanged.
        S.w_2.b(d0.g_2.b(-1785862570, new TitleContent(6, this), composer), null, navigationIcon, d0.g_2.b(-1206087359, new WindowActions(this, 11, actions), composer), 0.0f, null, null, composer, (i << 3) & 896 | 3078, 242);
        composer.p(false);
    }
}
