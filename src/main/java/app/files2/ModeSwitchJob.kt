package app.files2

import androidx.compose.runtime.MutableState
import app.menu.toRunMode
import app.ui.TaskScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Resolves the node to insert, based on the [RunMode] of the selected entry.
 *
 * Shows progress if this takes longer than a second. Returns `null` when there is no node to insert.
 */
class ModeSwitchJob(
    private val editorState: TaskScope,
    private val contentFlow: MutableState<Boolean>,
    private val modeFlow: MutableState<FileEntry?>
) {
    suspend fun run(scope: CoroutineScope): FileEntry? {
        // Started before resolving, so progress shows only if resolving takes longer than a
        // second.
        val pasteTimer =
            scope.launch {
                ResetFlagsJob(editorState, contentFlow).run()
            }

        // Throws if no entry is selected; the failing scope then cancels the timer too.
        val selected = modeFlow.value!!

        val result =
            when (selected.toRunMode()) {
                // FILE_BROWSER yields null, so the caller inserts nothing.
                RunMode.FILE_BROWSER -> null
                RunMode.FILE_PICKER_PLAIN -> selected
                RunMode.FILE_PICKER_ATTACHMENT ->
                    withContext(Dispatchers.IO) { LoadNodeJob(selected).run() }
            }

        // Stops the timer if its second has not passed yet; flags it already set stay set.
        pasteTimer.cancel()

        return result
    }
}
