/*
 * A control span that carries one of four line alignments, set once at construction where null is
 * rejected. Two spans are equal when their alignments match, and the hash comes from the text
 * form, such as "Alignment(CENTER)".
 */
package com.daltalin.text.span;

import unnamed.Checks;
import unnamed.ControlSpanBase;

/**
 * This span changes the line alignment.
 */
public final class AlignmentSpan extends ControlSpanBase implements ControlSpan {
    public enum Alignment {
        LEFT,
        RIGHT,
        CENTER,
        JUSTIFIED
    }
    public AlignmentSpan(Alignment alignment) {
        super();
        Checks.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
    }


    public final Alignment getAlignment() {
        return this.alignment;
    }

    public final Alignment alignment;

    @Override
    public boolean equals(Object o) {
        // Any argument that is not an AlignmentSpan yields null here, and since the constructor
        // rejects a null alignment, the comparison is then false.
        return this.alignment == ((AlignmentSpan)(o instanceof AlignmentSpan ? o : null) != null ? ((AlignmentSpan)o).alignment : null);
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        return "Alignment(" + this.alignment + ')';
    }
}
