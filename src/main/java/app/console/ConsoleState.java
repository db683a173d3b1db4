package app.console;

/** What a console panel shows; the panel reads nothing from it yet. */
public final class ConsoleState {
}
