package app.files2

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import n0.n_2

/**
 * Triggers [state] after a one second delay and the next frame.
 */
class ClearAfterDelayJob(
    private val state: n_2
) {
    suspend fun run() {
        // Waits one second, then the next frame, before calling state.b().
        delay(1000L)
        awaitFrame()
        state.b()
    }
}
