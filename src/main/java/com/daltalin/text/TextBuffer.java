/*
 * Holds a text's characters in a mutable builder without spans and hands out its string form,
 * which is built only when asked and reused until the next replace. Reads other than that string
 * go straight to the builder, and subSequence copies the range into a new, independent buffer.
 */
package com.daltalin.text;

/**
 * The characters of a text, without spans.
 */
public final class TextBuffer implements CharSequence {
    private final StringBuilder chars;
    /**
     * The builder's string form, or null after construction or a replace; text() fills it on
     * demand.
     */
    private String cached;

    public TextBuffer(CharSequence text) {
        this.chars = new StringBuilder(text);
    }

    public String text() {
        if (cached == null) {
            cached = chars.toString();
        }
        return cached;
    }

    public String asString() {
        return text();
    }

    public void replace(int start, int end, CharSequence replacement) {
        chars.replace(start, end, replacement.toString());
        // Dropping the string here keeps text() and toString() from returning the characters as
        // they were before this edit.
        cached = null;
    }

    public String substring(int start, int end) {
        return chars.substring(start, end);
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new TextBuffer(chars.subSequence(start, end));
    }

    @Override
    public String toString() {
        return text();
    }
}
