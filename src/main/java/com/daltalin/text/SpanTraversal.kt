package com.daltalin.text

import unnamed.SpanData

/**
 * Walks [start, end) of a text in intervals bounded by where spans of type [T] start or end, and
 * hands each interval the spans of that type over it. A text without spans is one interval, and
 * so is an empty range.
 */
inline fun <reified T> CharSequence.traverseSpanData(start: Int, end: Int, block: (intervalStart: Int, intervalEnd: Int, spans: List<SpanData>) -> Unit) {
    var position = start
    while (true) {
        val next = if (this is Spanned) nextSpanTransition(position, end, T::class.java) else end
        val spans = if (this is Spanned) getSpanEntries(position, next, T::class.java).filter {
            if (position < next) it.start < next && it.end > position else it.start <= position && it.end >= position
        } else emptyList()
        block(position, next, spans)
        if (next >= end) return
        position = next
    }
}
