package app.syntax;

/** The shared lambda object a style set creates once in its static block; kind tells which one. */
public final class Palette {
    public final int kind;

    public Palette(int kind) {
        this.kind = kind;
    }
}
