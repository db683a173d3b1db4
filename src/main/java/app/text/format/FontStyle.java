package app.text.format;

/** The face a run of text is drawn in. */
public enum FontStyle {
    NORMAL, BOLD, ITALIC
}
