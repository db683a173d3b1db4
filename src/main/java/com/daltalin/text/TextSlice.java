/*
 * Wraps its own TextBuffer built from the given characters, so the slice's content is copied when
 * it is made; subSequence copies again into a new slice.
 */
package com.daltalin.text;

/**
 * A copy of part of a text, handed out by Editable.subSequence.
 */
public final class TextSlice implements CharSequence {
    public final TextBuffer source;

    public TextSlice(CharSequence text) {
        this.source = new TextBuffer(text);
    }

    @Override
    public int length() {
        return source.length();
    }

    @Override
    public char charAt(int index) {
        return source.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new TextSlice(source.subSequence(start, end));
    }

    @Override
    public String toString() {
        return source.text();
    }
}
