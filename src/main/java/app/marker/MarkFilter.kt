package app.marker

import app.text.TextSpan

/**
 * Span function with two modes: kind 0 tells whether the span's mark belongs to the
 * tracker's owner, any other kind returns the span's mark with its range as a [SpanRange].
 */
class MarkFilter(
    private val document: SpanTracker,
    private val kind: Int,
) : (TextSpan) -> Any {
    override fun invoke(o: TextSpan): Any {
        return when (kind) {
            0 -> {
                // Both kinds cast to DirtyMark, so a span with any other marker throws
                // ClassCastException.
                val mark = o.marker as DirtyMark
                mark.getId() == document.id
            }

            else -> {
                val mark = o.marker as DirtyMark
                var start = o.start
                var end = o.end
                // Marks that are not RegionSpan keep the span's own range.
                if (mark is RegionSpan) {
                    // Grow the range over high-priority pending spans that overlap or touch it, until it stops changing.
                    while (true) {
                        var newStart = start
                        var newEnd = end
                        for (entry in document.pending) {
                            if (entry.priority == Priority.HIGH) {
                                val l = entry.span
                                val m = l.start
                                val n = l.end
                                require(m <= n) { "the start $m is greater than the end $n" }
                                require(newStart <= newEnd) { "The start2 $newStart is greater than the end2 $newEnd" }
                                // Touching counts. For example, a pending span 10..12 grows the
                                // range 12..20 to 10..20.
                                if (m == newStart && n == newEnd || m < newEnd && n > newStart || l.end == newStart || newEnd == l.start) {
                                    newStart = minOf(newStart, l.start)
                                    newEnd = maxOf(newEnd, l.end)
                                }
                            }
                        }
                        // Growth can bring in spans that were already passed over, so another pass
                        // runs. The range only widens within finitely many spans, so the loop
                        // ends.
                        val unchanged = newStart == start && newEnd == end
                        start = newStart
                        end = newEnd
                        if (unchanged) break
                    }
                }

                SpanRange(mark, start, end)
            }
        }
    }
}
