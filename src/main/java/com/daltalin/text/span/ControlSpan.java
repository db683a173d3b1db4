package com.daltalin.text.span;

/**
 * A span that changes how its text is laid out or drawn. Equal control spans of one class that
 * touch or overlap are merged into one.
 */
public interface ControlSpan {
    boolean equals(Object other);

    int hashCode();

    String toString();
}
