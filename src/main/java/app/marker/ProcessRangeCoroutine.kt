/*
 * Makes a single processRange pass for the given request, passing its mutex, tracker, action list,
 * cursor and ApplyMarksCoroutine. Unlike the polling body, it supplies a non-null request.
 */
package app.marker

import app.processing.SpanProcessing
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedList

/** Coroutine body that processes the pending range once for the given [RangeRequest]. */
class ProcessRangeCoroutine(
    private val offset: Long,
    private val cursor: C7.x_2,
    private val applyMarks: ApplyMarksCoroutine,
    private val tracker: SpanTracker,
    private val mutex: Mutex,
    private val markers: LinkedList<Action>,
) : suspend (RangeRequest) -> Unit {
    override suspend fun invoke(request: RangeRequest) {
        SpanProcessing.processRange(mutex, tracker, markers, cursor, offset, applyMarks, request, false)
    }
}
