package app.marker;

import app.text.tree.SpanMarkerType;
import app.text.tree.TextSpan;

/**
 * A span marking the start or end of a region in the document.
 */
public abstract sealed class RegionSpan extends TextSpan implements SpanMarkerType permits RegionStartSpan, RegionEndSpan {

    /**
     * Each start and end span reports the level it was built with.
     */
    public abstract int getLevel();

}
