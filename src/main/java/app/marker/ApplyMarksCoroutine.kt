/*
 * When reverse is set, this walks the tracker's entries from the request's depth to the end. For
 * each cursor present, it scans pending entries from the cursor's index up to its limit and turns
 * qualifying spans into actions. A matching reusable action is claimed; otherwise a new action
 * goes at the front of the list. The cursor keeps the scan position between calls. In every case
 * the list, request and flags then go to a SpanLayoutTask run on the given context.
 */
package app.marker

import app.processing.SpanProcessing
import app.tasks.MultiTask
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * Coroutine body that, when [reverse] is set, adds [Action]s for the pending spans covered
 * by [request], then runs a [SpanLayoutTask] on [context].
 */
class ApplyMarksCoroutine(
    private val request: ContinuationRegion,
    private val document: SpanTracker,
    private val context: S7.t_2,
    private val source: MultiTask,
    private val ownerName: String,
    private val strict: Boolean,
) : suspend (LinkedList<Action>, Boolean) -> Unit {
    override suspend fun invoke(list: LinkedList<Action>, reverse: Boolean) {
        if (reverse) {
            // New actions are inserted at the front of the list, in the order they are found.
            val iterator1 = list.listIterator()
            // The size is read once; getOrNull returns null for an index past the end, and that
            // index is skipped.
            val length = document.entries.size
            for (v in request.depth until length) {
                val priority = request.mark.priority
                val cursor = document.entries.getOrNull(v)
                if (cursor != null) {
                    val d = document.pending
                    SpanProcessing.insertSorted(d, cursor, request.parent)
                    while (cursor.index < cursor.limit) {
                        val entry = d[cursor.index]
                        val span = entry.span
                        val start = request.start
                        // The scan stops at the first entry starting after the request, or
                        // starting at the same offset with a non-empty span and lower priority
                        // than the request's mark. The cursor stays on that entry.
                        if (start < span.start || (start == span.start && span.start < span.end && entry.priority.compareTo(priority) < 0)) {
                            break
                        }
                        val depth = entry.depth
                        // Only entries at or deeper than the current entry index, and coming from
                        // another origin, produce actions.
                        if (depth >= v && entry.origin !== document.origin) {
                            val it1 = list.iterator()
                            var match: Action? = null
                            while (it1.hasNext()) {
                                val element = it1.next()
                                if (element.marker == span.marker && element.reusable && element.depth == depth) {
                                    match = element
                                    break
                                }
                            }
                            // A claimed action is marked non-reusable, so a later span cannot
                            // claim it again.
                            if (match != null && match.position != -1 && match.reusable) {
                                match.marker = span.marker
                                match.parent = entry.parent
                                match.reusable = false
                            } else {
                                iterator1.add(Action(span.marker, entry.parent, entry.depth, -1, -1, 0, entry.priority, false))
                            }
                        }
                        // The index advances for every scanned entry, whether or not it produced
                        // an action.
                        cursor.index++
                    }
                }
            }
        }
        withContext(context, SpanLayoutTask(source, ownerName, document, list, request, reverse, strict))
    }
}
