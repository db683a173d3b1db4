/*
 * Collects the tracker's dirty marks that match its id as ranges and merges the overlapping or
 * touching ones in the registry. Each surviving range is rewritten as a continuation mark over its
 * merged bounds. For each range it then replays the open and close marks among the pending spans
 * to find the innermost unclosed open mark. That mark supplies the region's depth and parent. The
 * regions, the registry's string form and the snapshot version form the result, and null means
 * nothing was dirty.
 */
package app.marker

import app.common.Comparators
import app.range.RangeFilter
import app.text.TextSpan
import app.util.EntryMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that merges the tracker's dirty marks into continuation marks and
 * returns the regions to be marked again, or null when there are none.
 */
class ComputeMarkSpansCoroutine(
    private val state: SpanTracker,
) : suspend (CoroutineScope) -> MarkingStart? {
    override suspend fun invoke(scope: CoroutineScope): MarkingStart? {
        state.pending.sortWith(Comparators(28))
        val b = state.registry
        val ownedMarks = MarkFilter(state, 0)
        val toRange = MarkFilter(state, 1)
        val sorted = b.spansOf(DirtyMark::class.java)
            .filter { ownedMarks(it) as Boolean }
            .map { toRange(it) as SpanRange }
            .toCollection(ArrayList())

        // Merge overlapping or touching ranges; the mark of higher priority survives.
        var i = 0
        // After every merge the do-while restarts the scan of later ranges, because the grown
        // range may now reach ranges skipped earlier. i advances only once a full scan merges
        // nothing.
        while (i < sorted.size) {
            var merged: Boolean
            do {
                merged = false
                val g = sorted[i]
                val size = sorted.size
                for (i2 in i + 1 until size) {
                    val g1 = sorted[i2]
                    val start = g.start
                    val end = g.end
                    require(start <= end) { "the start $start is greater than the end $end" }
                    val otherStart = g1.start
                    val otherEnd = g1.end
                    require(otherStart <= otherEnd) { "The start2 $otherStart is greater than the end2 $otherEnd" }
                    val combined: SpanRange? =
                        if (start == otherStart && end == otherEnd || start < otherEnd && end > otherStart || end == otherStart || otherEnd == start) {
                            var mark = g.mark
                            val otherMark = g1.mark
                            // A merge is refused when the range that starts earlier has strictly
                            // lower priority than the other; ranges with the same start always
                            // merge.
                            val outranked = when {
                                start == otherStart -> false
                                start < otherStart -> mark.priority.compareTo(otherMark.priority) < 0
                                else -> otherMark.priority.compareTo(mark.priority) < 0
                            }
                            if (outranked) {
                                null
                            } else {
                                // On a tie g's mark is kept; the losing mark is removed from the
                                // registry.
                                if (mark.priority.compareTo(otherMark.priority) >= 0) {
                                    b.remove(otherMark)
                                } else {
                                    b.remove(mark)
                                    mark = otherMark
                                }
                                SpanRange(mark, minOf(start, otherStart), maxOf(end, otherEnd))
                            }
                        } else {
                            null
                        }
                    if (combined != null) {
                        // Removing i2 first leaves index i untouched, because i2 is always greater
                        // than i.
                        sorted.removeAt(i2)
                        sorted[i] = combined
                        merged = true
                        break
                    }
                }
            } while (merged)
            i++
        }

        // Replace every remaining mark by a continuation mark spanning its merged range.
        for (index in sorted.indices) {
            val range = sorted[index]
            val mark = range.mark
            // A non-continuation mark is removed, and a continuation mark with the same id, owner
            // and priority is set over the merged range. An existing continuation mark is simply
            // set again to its merged bounds.
            if (mark !is ContinuationMark) {
                b.remove(mark)
                val original = range.mark
                val continuation = ContinuationMark(original.getId(), original.owner, original.priority)
                b.setSpan(continuation, range.start, range.end, 0)
                sorted[index] = SpanRange(continuation, range.start, range.end)
            } else {
                b.setSpan(mark, range.start, range.end, 0)
            }
        }

        val regions = sorted.map { range ->
            val mark = range.mark as ContinuationMark
            val start = range.start
            val end = range.end
            // Find the innermost open mark still unclosed before the region start.
            val open: OpenMark? = if (start == 0) {
                null
            } else {
                val stack: MutableList<TextSpan> = ArrayList()
                val toSpan = EntryMapper(1)
                val isBoundary = MarkPredicate(0)
                val beforeStart = RangeFilter(start, 2)
                val spans = state.pending.asSequence()
                    .map { toSpan(it) as TextSpan }
                    .filter { isBoundary(it) as Boolean }
                    .filter { beforeStart(it) as Boolean }
                    .toList()
                    .toTypedArray()
                spans.sortWith(SpanOrder.instance)
                for (span in spans) {
                    val marker = span.marker
                    if (marker is OpenMark) {
                        stack.add(span)
                    } else if (marker is CloseMark) {
                        // A close mark pops open marks until it pops one of its own block and
                        // level, or meets one of equal or lower level, which stays. With opens at
                        // levels 0, 1 and 2 and a close matching the level-1 open, levels 2 and 1
                        // are popped.
                        while (true) {
                            val top = stack.lastOrNull()?.marker as OpenMark? ?: break
                            val sameBlock = top.block == marker.block
                            if (sameBlock && top.level == marker.level) {
                                stack.removeLast()
                                break
                            }
                            if (top.level <= marker.level) {
                                break
                            }
                            stack.removeLast()
                        }
                    }
                }
                stack.lastOrNull()?.marker as OpenMark?
            }
            val depth = if (open != null) open.level + 1 else 0
            val parent = if (open != null) Parent(open.parent, open.block.scope, 0) else null
            ContinuationRegion(mark, parent, depth, start, end)
        }.toList()

        // No merged ranges gives null rather than a start with an empty region list.
        return if (regions.isEmpty()) {
            null
        } else {
            MarkingStart(b.toString(), state.snapshot.version, regions)
        }
    }
}
