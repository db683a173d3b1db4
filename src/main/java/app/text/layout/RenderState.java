package app.text.layout;

/** The state of one render pass, handed to each ThemeRenderer hook: the area being drawn. */
public final class RenderState {
    public int left, top, right, bottom;
}
