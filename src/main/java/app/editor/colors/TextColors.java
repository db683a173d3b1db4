package app.editor.colors;

import android.graphics.Color;

/** Colours of editor text. */
public final class TextColors {
    /** The colour of text that no span colours. */
    public static final int defaultColor = Color.BLACK;

    private TextColors() {
    }
}
