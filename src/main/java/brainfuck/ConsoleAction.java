package brainfuck;

import brainfuck.console.ConsoleStopAction;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;

/**
 * Toolbar actions of the brainfuck console window: kind 0 restarts the program, and 1 stops it
 * and keeps its output.
 */
public final class ConsoleAction implements B7.a_2 {
    public final BrainfuckConsoleWindow window;
    public final int kind;

    public ConsoleAction(BrainfuckConsoleWindow brainfuckConsoleWindow, int kind) {
        this.window = brainfuckConsoleWindow;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        // ConsoleStopAction kind 0 also clears the session, so the window launches a new one.
        return new ConsoleStopAction(window, kind).invoke();
    }
}
