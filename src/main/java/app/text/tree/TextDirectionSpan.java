/*
 * Span that records a TextDirection. Two spans are equal when both are TextDirectionSpans holding
 * the same direction object, compared with ==. The hash comes from the toString text, which
 * includes the direction, so equal spans hash alike.
 */
package app.text.tree;

import com.daltalin.text.span.TextDirectionSpan.TextDirection;

public final class TextDirectionSpan extends FlaggedSpan implements BoundedSpan {
    public final TextDirection direction;

    public TextDirectionSpan(TextDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        TextDirectionSpan textDirectionSpan;
        if (other instanceof TextDirectionSpan) {
            textDirectionSpan = (TextDirectionSpan) other;
        } else {
            textDirectionSpan = null;
        }
        boolean same = false;
        if (textDirectionSpan == null) {
            return false;
        }
        if (this.direction == textDirectionSpan.direction) {
            same = true;
        }
        return same;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return "Text direction(" + this.direction + ")";
    }
}
