package app.editor;

/** The size of a panel, in pixels; nothing sizes a panel by it yet. */
public final class PanelSize {
    public int width;
    public int height;
}
