package app.common

import app.marker.PendingSpan

/**
 * Comparator by kind. Kind 28 orders a tracker's pending spans by start, and spans that start
 * together by priority, HIGH first.
 */
class Comparators(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = a as PendingSpan
        val second = b as PendingSpan
        if (first.span.start != second.span.start) {
            return first.span.start.compareTo(second.span.start)
        }
        return second.priority.compareTo(first.priority)
    }
}
