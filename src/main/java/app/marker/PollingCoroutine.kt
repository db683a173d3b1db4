/*
 * Waits one delay before the first pass, then calls processRange with no request in an endless
 * loop, pausing delayMillis after each pass. It stops only when its coroutine is cancelled, which
 * the suspending delay honours.
 */
package app.marker

import app.processing.SpanProcessing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedList

/** Coroutine body that processes the pending range every [delayMillis] milliseconds, forever. */
class PollingCoroutine(
    private val delayMillis: Long,
    private val cursor: C7.x_2,
    private val applyMarks: ApplyMarksCoroutine,
    private val tracker: SpanTracker,
    private val mutex: Mutex,
    private val markers: LinkedList<Action>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        while (true) {
            SpanProcessing.processRange(mutex, tracker, markers, cursor, delayMillis, applyMarks, null, false)
            delay(delayMillis)
        }
    }
}
