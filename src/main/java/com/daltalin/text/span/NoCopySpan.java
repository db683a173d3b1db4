package com.daltalin.text.span;

/**
 * A span that stays with its text: it is not copied into a sub-sequence.
 */
public interface NoCopySpan {
}
