package actions;

import C.c0_2;

import V.p_2;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Actions row of a window's top bar. kind 11 draws the actions of a brainfuck console window
 * before the ones handed in.
 */
public final class WindowActions implements Function3 {
    public final Object window;
    public final int kind;
    public final d0.b_2 actions;

    public WindowActions(Object window, int kind, d0.b_2 actions) {
        this.window = window;
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Only the row scope bits are passed on; drawActions compares the rest itself.
        ((BrainfuckConsoleWindow) window).drawActions((c0_2) rowScope, actions, (p_2) composer, ((Integer) changed) & 14);
        return Unit.INSTANCE;
    }
}
