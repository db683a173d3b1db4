package rendering;

/** The theme a text is drawn in: its colour and whether it is dark. */
public final class RenderTheme {
    public final int color;
    public final boolean dark;

    public RenderTheme(int color, boolean dark) {
        this.color = color;
        this.dark = dark;
    }
}
