package app.processing

import app.marker.Action
import app.marker.ApplyMarksCoroutine
import app.marker.ComputeMarkSpansCoroutine
import app.marker.ContinuationRegion
import app.marker.MarkerHandler
import app.marker.Parent
import app.marker.PendingSpan
import app.marker.Priority
import app.marker.RangeRequest
import app.marker.SpanTracker
import app.marker.TokenMark
import app.marker.TrackedEntry
import app.marker.textLoadCoroutine
import app.tasks.MultiTask
import app.text.tree.TextSpan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

/** The steps of a highlighting pass: which regions to mark again, gathering styled ranges, writing them. */
object SpanProcessing {
    /**
     * Sorts the cursor's window of pending spans by start; at one start, spans opened under [parent]
     * come first.
     */
    fun insertSorted(list: ArrayList<PendingSpan>, cursor: TrackedEntry, parent: Parent?) {
        val limit = minOf(cursor.limit, list.size)
        for (i in cursor.index + 1 until limit) {
            val item = list[i]
            var j = i - 1
            while (j >= cursor.index && comesAfter(list[j], item, parent)) {
                list[j + 1] = list[j]
                j--
            }
            list[j + 1] = item
        }
    }

    private fun comesAfter(a: PendingSpan, b: PendingSpan, parent: Parent?): Boolean =
        a.span.start > b.span.start || (a.span.start == b.span.start && a.parent != parent && b.parent == parent)

    /**
     * Adds the styled range of [request], if any, to [markers]; once [delayMillis] have passed since
     * the last write, or when [force] is set, the markers are written through [applyMarks].
     */
    suspend fun processRange(
        mutex: Mutex, tracker: SpanTracker, markers: LinkedList<Action>, cursor: C7.x_2, delayMillis: Long,
        applyMarks: ApplyMarksCoroutine, request: RangeRequest?, force: Boolean
    ) {
        mutex.withLock {
            if (request != null) {
                // A style that is not a span yet is set as a token mark of this pass.
                val span = request.span as? TextSpan ?: TokenMark(request.span, tracker.stamp)
                markers.add(Action(span, request.target as Parent?, request.text as Int, request.start,
                    request.end, request.flags, request.attributes as? Priority ?: Priority.LOW, true))
            }
            val now = System.currentTimeMillis()
            if (force || (markers.isNotEmpty() && now - cursor.f >= delayMillis)) {
                applyMarks(markers, force)
                markers.clear()
                cursor.f = now
            }
        }
    }

    /**
     * One highlighting pass over the tracker's text: each region that is marked dirty is tokenized
     * again from the state it starts in, and its styled ranges are written on [dispatcher].
     */
    suspend fun runChain(tag: String, tracker: SpanTracker, dispatcher: CoroutineDispatcher, delayMillis: Long, handler: MarkerHandler) =
        coroutineScope {
            val start = ComputeMarkSpansCoroutine(tracker).invoke(this) ?: return@coroutineScope
            tracker.stamp++
            val text = start.text
            for (item in start.regions) {
                val region = item as ContinuationRegion
                val firstLine = lineOf(text, region.start)
                val lastLine = lineOf(text, region.end)
                val cursor = C7.x_2()
                cursor.f = System.currentTimeMillis()
                val applyMarks = ApplyMarksCoroutine(region, tracker, dispatcher, MultiTask(tracker, 1, region), tag, true)
                textLoadCoroutine(text, region.parent ?: Parent.ROOT, firstLine, lastLine, lastLine - firstLine + 1,
                    tracker.registry, handler, delayMillis, Mutex(), tracker, LinkedList(), cursor, applyMarks)
            }
        }

    private fun lineOf(text: String, offset: Int): Int {
        var line = 0
        for (i in 0 until minOf(offset, text.length)) {
            if (text[i] == '\n') line++
        }
        return line
    }
}
