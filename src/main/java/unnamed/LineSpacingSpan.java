package unnamed;

import com.daltalin.text.span.ControlSpan;
import com.daltalin.text.span.Span;

/**
 * Sets the height of the lines of its text as a multiple of the font height.
 */
public final class LineSpacingSpan extends Span implements ControlSpan {
    public final float spacing;

    public LineSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineSpacingSpan && Float.compare(((LineSpacingSpan) other).spacing, spacing) == 0;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "Line spacing(" + spacing + ")";
    }
}
