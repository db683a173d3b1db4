package app.files2

import androidx.compose.runtime.MutableState
import app.ui.TaskScope
import kotlinx.coroutines.delay

/**
 * Sets the progress flags once a second has passed.
 */
class ResetFlagsJob(
    private val editorState: TaskScope,
    private val flag: MutableState<Boolean>
) {
    suspend fun run() {
        // Only takes effect if this job is not cancelled within the second, as ModeSwitchJob does
        // when it finishes first.
        delay(1000L)
        editorState.showProgress.value = true
        flag.value = true
    }
}
