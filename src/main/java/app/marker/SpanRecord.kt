package app.marker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex

/**
 * One highlighting pass to run: the tag its marks carry, the tracker of the text, where the text is
 * written, how many milliseconds styled ranges are gathered before they are written, and the handler
 * that styles each step. Passes over one text take turns on the mutex.
 */
class SpanRecord(
    @JvmField val tag: String,
    @JvmField val registry: SpanTracker,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val timestamp: Long,
    @JvmField val processor: MarkerHandler,
    @JvmField val mutex: Mutex = Mutex()
)
