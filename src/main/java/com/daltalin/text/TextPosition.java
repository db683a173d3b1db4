/*
 * Pairs a non-negative offset with an affinity as an immutable value object, created only through
 * of, which rejects negative offsets; equals and hashCode both use the offset and the affinity.
 */
package com.daltalin.text;

/**
 * An offset in a text with the side it leans to.
 */
public final class TextPosition {
    public final int offset;
    public final Affinity affinity;

    private TextPosition(int offset, Affinity affinity) {
        this.offset = offset;
        this.affinity = affinity;
    }

    public static TextPosition of(int offset, Affinity affinity) {
        if (offset < 0) {
            throw new IndexOutOfBoundsException("offset " + offset + " is negative");
        }
        return new TextPosition(offset, affinity);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextPosition && ((TextPosition) other).offset == offset
                && ((TextPosition) other).affinity == affinity;
    }

    @Override
    public int hashCode() {
        // Equal positions hash alike because both fields are used; for example, offset 2
        // contributes 62 before the affinity's hash is added.
        return offset * 31 + affinity.hashCode();
    }

    @Override
    public String toString() {
        return "TextPosition(" + offset + ", " + affinity + ")";
    }
}
