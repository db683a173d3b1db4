/*
 * A control span carrying a left-to-right or right-to-left text direction, set once at
 * construction where null is rejected. Two spans are equal when their directions match.
 */
package com.daltalin.text.span;

import unnamed.Checks;
import unnamed.ControlSpanBase;

public final class TextDirectionSpan extends ControlSpanBase implements ControlSpan {
    public enum TextDirection {
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT
    };


    public final TextDirection getDirection() {
        return this.direction;
    }

    public TextDirectionSpan(TextDirection direction) {
        super();
        Checks.checkNotNullParameter(direction, "direction");
        this.direction = direction;
    }

    public final TextDirection direction;







    @Override
    public boolean equals(Object o) {
        TextDirectionSpan span = o instanceof TextDirectionSpan ? (TextDirectionSpan)o : null;
        // Direction is the only field compared, and the hash comes from text such as "Text
        // direction(RIGHT_TO_LEFT)", so the two stay consistent.
        return span != null && this.direction == span.direction;

    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {

        return "Text direction(" + this.direction + ')';
    }
}
