/*
 * Runs a shell command in a terminal view inside a window and lets the user stop it or run it
 * again. execute ends any earlier session and builds the config, view and session. It then
 * attaches an exit listener and publishes a TerminalState and a TerminalContent through the two
 * observable fields. drawContent and SessionBar read those fields each time they draw. The bar's
 * button either finishes the live session or calls execute again with the stored config, and
 * onRemoved finishes the session when the window goes away.
 */
package com.daltalin.terminal;

import V.m0_2;
import V.p_2;

import androidx.compose.ui.node.LayoutNode;

import app.terminal.ColorScheme2;
import app.terminal.TerminalConfig;
import app.terminal.TerminalContent;
import app.terminal.TerminalCursorComposable;
import app.terminal.TerminalExitListener;
import app.terminal.TerminalState;
import app.terminal.TerminalTextComposable;
import app.graphics.ColorUtils;
import app.menu.MenuEntry;
import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowGroup;
import app.ui2.WindowScope;

import brainfuck.console.ConsoleComposeKeys;

import com.daltalin.core.CoreContext;
import com.daltalin.util.terminal.ColorScheme;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;

import compose.ComposeContext;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import settings.SpanUtils;

/**
 * A window that runs a command in a terminal view: the view fills the window, and a bar under it
 * tells whether the command still runs, with a button to stop it or to run it again.
 */
public abstract class AbstractTerminalWindow extends Window2 {
    public final SpanUtils settings;
    /**
     * Holds the current TerminalContent; execute replaces it, and every reader treats null as
     * nothing started yet.
     */
    public final androidx.compose.runtime.MutableState content;
    /**
     * Holds the TerminalState of the latest execute, set together with content.
     */
    public final androidx.compose.runtime.MutableState state;

    public AbstractTerminalWindow(CoreContext context, WindowGroup group, SpanUtils settings) {
        super(context, group, WindowAction.NEUTRAL);
        this.settings = settings;
        this.content = V.d_2.O(null, V.Q.y);
        this.state = V.d_2.O(null, V.Q.y);
    }

    /**
     * Called from the title slot that renderNavigation builds.
     */
    public abstract void drawTitle(p_2 composer);

    /**
     * Called inside the toolbar row before the actions passed to renderNavigation, so its items
     * come first.
     */
    public abstract void drawToolbar(WindowScope windowScope, p_2 composer, int i);

    /**
     * Null until execute has run; SessionBar checks for this.
     */
    public final TerminalState getState() {
        return (TerminalState) state.getValue();
    }

    /**
     * Runs command with shell in directory (the shell alone when command is empty) and types input
     * into it. A command that still runs in this window is ended first.
     */
    public final void execute(File directory, List shell, String command, HashMap environment, String input, boolean needsFileAccess) {
        // Only one session belongs to a window: the old one is finished before its content is
        // replaced, so its process does not keep running unseen.
        TerminalContent previous = (TerminalContent) content.getValue();
        if (previous != null) {
            previous.session.finish();
        }
        TerminalConfig config = new TerminalConfig(directory, shell, command, environment, input, needsFileAccess);
        TerminalView view = new TerminalView(context);
        ShellTermSession session = new ShellTermSession(shell, command, directory, environment, input);
        view.attachSession(session);
        TerminalState started = new TerminalState(config);
        // The listener gets the new state, config, view and session, so an exit of this process is
        // tied to this run and not to a later one.
        session.setProcessExitListener(new TerminalExitListener(this, started, config, view, session));
        // Both values are published only after the session is attached and its listener is in
        // place.
        state.setValue(started);
        content.setValue(new TerminalContent(config, view, session));
    }

    @Override
    public void onRemoved() {
        // Ends the process with the window; nothing to do when no command was ever executed.
        TerminalContent current = (TerminalContent) content.getValue();
        if (current != null) {
            current.session.finish();
        }
    }

    @Override
    public void drawContent(int i, p_2 composer) {
        composer.R(-1093372516);
        TerminalContent current = (TerminalContent) content.getValue();
        // Pane and bar are drawn only once execute has produced content.
        if (current != null) {
            TerminalPane(current.view, composer, 0);
            SessionBar(getState(), composer, 0);
        }
        composer.p(false);
    }

    /** The terminal view, in the text size and colours of the settings. */
    public final void TerminalPane(TerminalView view, ComposeContext composer, int changed) {
        composer.startRestartGroup(1287393126);
        int textSize = settings.textSizeState(composer);
        ColorScheme2 scheme = settings.getColorScheme(context, composer);
        // Pushes the current settings into the view on each update, so a changed text size or
        // colour scheme reaches the running terminal.
        Function1 update = v -> {
            view.setTextSize(textSize);
            view.setColorScheme(new ColorScheme(ColorUtils.toArgb(scheme.foreground), ColorUtils.toArgb(scheme.background)));
            return Unit.INSTANCE;
        };
        // The factory hands back the view built in execute rather than a new one, so the session
        // attached there stays visible.
        androidx.compose.ui.viewinterop.a_2.b(c -> view, null, update, composer, 0, 0);
        m0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Redraws the pane with the same view, adding 1 to the changed flags.
            scope.d = (c, ch) -> {
                TerminalPane(view, V.p_2.of((androidx.compose.runtime.Composer) c), changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** Running, with a stop button, or stopped, with a button that runs the command again. */
    public final void SessionBar(TerminalState terminalState, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1518405862);
        TerminalContent current = (TerminalContent) content.getValue();
        if (current != null && terminalState != null) {
            // Read once per draw and captured by onClick, so a click acts on the state last drawn.
            // If the bar was drawn while running, the click finishes the session; otherwise it
            // starts the stored command again.
            boolean running = current.session.isRunning();
            TerminalConfig config = terminalState.config;
            Function0 onClick = () -> {
                if (running) {
                    current.session.finish();
                } else {
                    // Re-running goes through execute, which also finishes the old session; here
                    // that session has already stopped.
                    execute(config.directory, config.shell, config.command, config.environment, config.writeMode, config.needsFileAccess);
                }
                return Unit.INSTANCE;
            };
            LayoutNode.emit(composer, "Row", null, null, null, (row, rowChanged) -> {
                // Both the label and the button text switch on the same running value.
                S.j1_2.content(running ? ConsoleComposeKeys.keyThree : ConsoleComposeKeys.keyFive, null, row);
                S.j1_2.f(onClick, null, true, null, null, running ? ConsoleComposeKeys.keyFour : ConsoleComposeKeys.keyTwo, row, 0, 0);
                return Unit.INSTANCE;
            });
        }
        m0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            // Redraws the bar with the same state, adding 1 to the changed flags.
            scope.d = (c, ch) -> {
                SessionBar(terminalState, V.p_2.of((androidx.compose.runtime.Composer) c), changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The text layer of entry: its label as terminal text. */
    public final void renderText(MenuEntry entry, app.compose.Composer composer, int changed) {
        // The four layers differ only in role and kind; kind offsets the group key, so renderCaret
        // uses -1203845713 + 3 = -1203845710, and no two layers share a key.
        textLayer("Text", entry, composer, changed, 0);
    }

    /** The selection layer of entry. */
    public final void renderSelection(MenuEntry entry, app.compose.Composer composer, int changed) {
        textLayer("Selection", entry, composer, changed, 1);
    }

    /** The line layer of entry. */
    public final void renderLines(MenuEntry entry, app.compose.Composer composer, int changed) {
        textLayer("Lines", entry, composer, changed, 2);
    }

    /** The caret layer of entry. */
    public final void renderCaret(MenuEntry entry, app.compose.Composer composer, int changed) {
        textLayer("Caret", entry, composer, changed, 3);
    }

    /**
     * Emits one node named by role and carrying the entry's label. The restart scope gets a
     * TerminalTextComposable with the same entry, flags and kind.
     */
    private void textLayer(String role, MenuEntry entry, app.compose.Composer composer, int changed, int kind) {
        composer.startRestartGroup(-1203845713 + kind);
        LayoutNode.emit(composer, role, entry.label, null, null, null);
        m0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new TerminalTextComposable(this, entry, changed, kind);
        }
    }

    /** The cursor's mark above the text; it shows no label. */
    public final void renderCursorTop(int changed, app.compose.Composer composer) {
        // Kind 0 for the top mark and 1 for the bottom one, giving keys 402519862 and 402519863.
        cursorMark(composer, changed, 0);
    }

    /** The cursor's mark below the text; it shows no label. */
    public final void renderCursorBottom(int changed, app.compose.Composer composer) {
        cursorMark(composer, changed, 1);
    }

    private void cursorMark(app.compose.Composer composer, int changed, int kind) {
        composer.startRestartGroup(402519862 + kind);
        // Same node role as the caret text layer, but without a label.
        LayoutNode.emit(composer, "Caret", null, null, null, null);
        m0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new TerminalCursorComposable(this, changed, kind);
        }
    }

    @Override
    public void renderNavigation(WindowScope windowScope, B7.e_2 navigationIcon, d0.b_2 actions, p_2 composer, int i) {
        composer.R(-1972337283);
        // Wraps the subclass title so it can be passed as a slot.
        Function2 title = (c, ch) -> {
            drawTitle((p_2) c);
            return Unit.INSTANCE;
        };
        // Draws the subclass toolbar, then the given actions in the same row scope.
        Function3 toolbar = (rowScope, c, ch) -> {
            drawToolbar(windowScope, (p_2) c, 0);
            actions.e(rowScope, (p_2) c, 0);
            return Unit.INSTANCE;
        };
        // The last flag argument is ((i << 3) & 896) | 3078; for i = 16 that is 128 | 3078 = 3206.
        S.w_2.b(d0.g_2.b(-630553343, title, composer), null, navigationIcon, d0.g_2.b(1357436400, toolbar, composer), 0.0f, null, null, composer, (i << 3) & 896 | 3078, 242);
        composer.p(false);
    }
}
