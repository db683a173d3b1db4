package com.daltalin.text.span;

import unnamed.SpanStyle;

/**
 * Marker interface for spans that carry a style of type {@code T}.
 */
public interface StyleSpan<T extends SpanStyle> {
}
