package ui;

import C.c0_2;

import V.p_2;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a recompose scope. kind 8 draws the actions of a brainfuck console window again
 * with the flags of its first call.
 */
public final class ContentUpdater implements Function2 {
    public final Object window;
    public final Object scope;
    public final d0.b_2 actions;
    public final int changed;
    public final int kind;

    public ContentUpdater(Object window, Object scope, d0.b_2 actions, int changed, int kind) {
        this.window = window;
        this.scope = scope;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 forces the body to run, as a recompose must.
        ((BrainfuckConsoleWindow) window).drawActions((c0_2) scope, actions, (p_2) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
