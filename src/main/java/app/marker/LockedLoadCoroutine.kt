/*
 * Runs the record's processing chain with its tag, registry, dispatcher, timestamp and processor
 * while the record's mutex is held, serialising it with other holders of that mutex.
 */
package app.marker

import app.processing.SpanProcessing
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [SpanProcessing.runChain] while holding the record's mutex. */
class LockedLoadCoroutine(
    private val input: SpanRecord,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = input
        val lock = record.mutex
        // Locking before the try means the finally unlocks only a held lock, even when runChain
        // throws.
        lock.lock(null)
        try {
            SpanProcessing.runChain(
                record.tag, record.registry, record.dispatcher, record.timestamp, record.processor)
        } finally {
            lock.unlock(null)
        }
    }
}
