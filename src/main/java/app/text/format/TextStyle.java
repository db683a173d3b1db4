package app.text.format;

/** The style of a run of text that the style spans write into before it is drawn. */
public final class TextStyle {
    public FontStyle fontStyle = FontStyle.NORMAL;
    public int color;
    public boolean strikethrough;
    /** The colour a highlight falls back to. */
    public int fallback;
}
