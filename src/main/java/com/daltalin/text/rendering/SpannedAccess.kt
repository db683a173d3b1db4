package com.daltalin.text.rendering

import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.span.SpanWatcher

/**
 * What the renderers ask of a text beyond Spanned: the spans of a type over all of it. A span
 * watcher watches a text as a span over all of it.
 */
fun <T> Spanned.getSpans(type: Class<T>): List<T> = getSpans(0, length, type)

fun Spannable.addSpanWatcher(watcher: SpanWatcher) = setSpan(watcher, 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

fun Spannable.removeSpanWatcher(watcher: SpanWatcher) = removeSpan(watcher)
