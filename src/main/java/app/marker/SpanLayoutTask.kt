package app.marker

import app.tasks.MultiTask
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedList

/**
 * Lays the gathered actions out on the tracker's text: each new action's range, given by line and
 * column, is set on the text. On the last layout of a region ([reverse]) the region's continuation
 * mark is done with, unless another owner set it, and [source] is run for it. With [strict], a range
 * outside the region is left out.
 */
class SpanLayoutTask(
    private val source: MultiTask,
    private val ownerName: String,
    private val document: SpanTracker,
    private val list: LinkedList<Action>,
    private val request: ContinuationRegion,
    private val reverse: Boolean,
    private val strict: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = document.store
        val lineStarts = ArrayList<Int>()
        lineStarts.add(0)
        for (i in text.indices) {
            if (text[i] == '\n') lineStarts.add(i + 1)
        }
        // Token marks an earlier pass set where this layout sets new ones are taken off first.
        val fresh = list.filter {
            it.isNew && it.start >= 0 && it.level in lineStarts.indices &&
                (!strict || (minOf(lineStarts[it.level] + it.start, text.length) >= request.start &&
                    minOf(lineStarts[it.level] + it.end, text.length) <= request.end))
        }
        if (fresh.isNotEmpty()) {
            val from = fresh.minOf { lineStarts[it.level] + it.start }
            val to = fresh.maxOf { lineStarts[it.level] + it.end }
            document.registry.spansOf(TokenMark::class.java)
                .filter { (it.span as TokenMark).stamp != document.stamp && it.start >= from && it.end <= to }
                .toList()
                .forEach { document.registry.remove(it.span) }
        }
        for (action in list) {
            // Spans already in the text (claimed or kept region spans) are not set again.
            if (!action.isNew || action.start < 0 || action.level !in lineStarts.indices) continue
            val lineStart = lineStarts[action.level]
            val start = minOf(lineStart + action.start, text.length)
            val end = minOf(lineStart + action.end, text.length)
            if (strict && (start < request.start || end > request.end)) continue
            document.registry.setSpan(action.span, start, end, action.flags)
        }
        val owner = request.mark.owner
        if (reverse && (owner == null || owner == ownerName)) {
            source.invoke()
        }
    }
}
