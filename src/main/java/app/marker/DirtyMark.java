package app.marker;

import app.text.tree.MarkerSpan;
import app.text.tree.SpanMarkerType;
import app.text.tree.TextSpan;

/**
 * A mark inserted into a document.
 */
public abstract class DirtyMark extends TextSpan implements SpanMarkerType {

    // Fixed span flags shared by all dirty marks.
    @Override
    public final int getFlags() {
        return 18;
    }

    /**
     * getFlags is final, so subclasses differ only in id, owner and priority.
     */
    public abstract Object getId();

    public abstract Object getOwner();

    public abstract Priority getPriority();

}
