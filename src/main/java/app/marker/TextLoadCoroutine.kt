/*
 * Loads text ranges with a ParseTask over a LoadRangeCoroutine and hands each value it reports to
 * a ProcessRangeCoroutine. That coroutine shares callee, caller, role, writer, shared state and
 * the action list with a polling job on Dispatchers.Default.
 */
package app.marker

import app.highlight.Telemetry
import app.parse.ParseTask
import app.spans.applyPendingSpans
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.textLoadCoroutine(
    text: String,
    block: Parent,
    target: Int,
    count: Int,
    length: Int,
    field: SpanRegistry,
    afterRegister: MarkerHandler,
    callee: Long,
    shared: a8.d_2,
    writer: SpanStore,
    list: LinkedList<Action>,
    caller: C7.x_2,
    role: ReadSourceTask
) {
    // The background job runs while the loaded ranges are collected; the remaining spans are applied before it is cancelled.
    val job = launch(Dispatchers.Default, block = PollingCoroutine(callee, caller, role, writer, shared, list))

    val position = ProcessRangeCoroutine(callee, caller, role, writer, shared, list)

    val regOwner = ParseTask(LoadRangeCoroutine(text, block, target, count, length, field, Telemetry(afterRegister)))

    // Each value the parse reports is passed to position in the order it arrives.
    regOwner.run { value -> position(value) }

    // Runs with true as the final argument after parsing has finished.
    applyPendingSpans(shared, writer, list, caller, callee, role, null, true)

    job.cancel()
}
