package editor;

import app.text.tree.TextSpan;

/** Marks the opening delimiter while its closing one is looked for. */
public final class BracketMarkers extends TextSpan {
    public static final BracketMarkers MATCH = new BracketMarkers();
}
