package app.files2

import androidx.compose.runtime.MutableState
import app.ui.TaskScope
import functions.AsyncFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * Resolves the pending entry and inserts it into the [editor], or passes it to [onError].
 */
class ContentLoadJob(
    private val contentFlow: MutableState<Boolean>,
    private val pendingFlow: MutableState<FileEntry?>,
    private val editor: EditorState,
    private val onError: (FileEntry) -> Unit
) : AsyncFunction {
    @Suppress("UNCHECKED_CAST")
    constructor(contentFlow: Any?, pendingFlow: Any?, editor: EditorState, onError: Any?, completion: Continuation<*>?) :
        this(contentFlow as MutableState<Boolean>, pendingFlow as MutableState<FileEntry?>, editor, onError as (FileEntry) -> Unit)

    /** Runs as a loader on the given scope; the continuation resumes when the entry is handled. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, completion: Any?): Any? =
        suspend { run(state as TaskScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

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
