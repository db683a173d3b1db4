package app.marker

import app.options.RunnerOptions
import app.spans.SpanUtils

/**
 * Coroutine body that runs [SpanUtils.loadRange] for the given range on [collector],
 * using a [PriorityRunner] built from [options].
 */
class LoadRangeCoroutine(
    private val tag: String,
    private val config: Parent,
    private val startLine: Int,
    private val endLine: Int,
    private val limit: Int,
    private val loader: AttachedSpan,
    private val options: RunnerOptions,
) : suspend (V7.h_2) -> Unit {
    override suspend fun invoke(collector: V7.h_2) {
        // A new PriorityRunner is built on every invocation, so no runner state carries over
        // between runs.
        val runner = PriorityRunner(options)
        SpanUtils.loadRange(collector, tag, config, startLine, endLine, limit, loader, runner)
    }
}
