package app.windows;

/**
 * The window a console session belongs to. kind 17 holds a brainfuck console window.
 */
public final class WindowHolder {
    public final int kind;
    public final Object target;

    public WindowHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
