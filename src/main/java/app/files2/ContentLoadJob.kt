package app.files2

import androidx.compose.runtime.MutableState
import app.ui.TaskScope
import kotlinx.coroutines.coroutineScope

/**
 * Resolves the pending entry and inserts it into the [editor], or passes it to [onError].
 */
class ContentLoadJob(
    private val contentFlow: MutableState<Boolean>,
    private val pendingFlow: MutableState<FileEntry?>,
    private val editor: EditorState,
    private val onError: (FileEntry) -> Unit
) {
    suspend fun run(state: TaskScope) {
        // coroutineScope also waits for the timer it launches, which is cancelled before the scope
        // returns.
        val loader =
            coroutineScope {
                ModeSwitchJob(
                    state,
                    contentFlow,
                    pendingFlow
                ).run(this)
            }

        if (loader != null)
            editor.insertNode(loader)
        else {
            val content = pendingFlow.value!!

            // The error is reported only when no clipboard operation is pending.
            if (editor.clipboard.value == null)
                onError(content)
        }

        // Cleared on both paths, so the entry is handled once.
        pendingFlow.value = null
    }
}
