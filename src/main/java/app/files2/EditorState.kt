/*
 * Extends BrowserState with an I1_2 repository built from the root node and the open callback. The
 * browser's mode is derived from its selection, clipboard and search state, and that mode drives
 * hasContent and resetMode. Navigation and insertion are launched on the controller's c scope, so
 * they finish after the calling method returns. collectMatchingNodes walks the tree depth-first to
 * feed search results into a flow.
 */
package app.files2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.browser.FileBrowserModel
import app.files2.BrowserMode.*
import app.navigation.InsertNodeJob
import app.navigation.NavigateUpJob
import app.selection.defaultPolicy
import browser.BrowserState
import com.google.android.gms.internal.measurement.I1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import selection.SelectionBase

/**
 * Holds the state of the file browser.
 *
 * Handles selection, clipboard, navigation, and file operations like paste and search.
 */
class EditorState(
    val scope: SelectionBase,
    node: FileEntry,
    onOpen: (FileEntry) -> Unit
) : BrowserState(I1_2(node, onOpen), scope), Y_2 {
    /**
     * The repository is cast back to I1_2, and its b and c fields are cast to FileBrowserModel and
     * CoroutineScope throughout. Any other runtime type there throws ClassCastException.
     */
    val controller = repository as I1_2
    val clipboard = pendingOperation
    val isFocused = mutableStateOf(false)
    val isReadOnly = mutableStateOf(false)
    val isDirty = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isExpanded = mutableStateOf(false)
    val pendingPaste = mutableStateOf<FileOperation?>(null)
    @JvmField val history = selectedPaths

    val hasContent get() =
        when (getMode()) {
            SELECTION_MODE, SEARCH_MODE -> true
            NORMAL_MODE, PASTE_MODE -> {
                val settings = controller.b as FileBrowserModel
                settings.getSettingsFetch() != null ||
                        !settings.searchResults.isEmpty()
            }
        }

    override fun clearSelection() {
        selection.value = defaultPolicy
    }

    fun getNode() = (controller.b as FileBrowserModel)
        .getCurrentSettings().node

    override fun currentNode() = getNode()

    override fun navigateUp() {
        (controller.c as CoroutineScope).launch {
            NavigateUpJob(controller).run()
        }
    }

    fun getSelection() = selection.value

    override fun e() = getMode()

    /**
     * Modes are chosen in priority order: selection first, then a pending clipboard operation,
     * then an active search fetch. For example, items selected during a paste still report
     * SELECTION_MODE.
     */
    fun getMode() =
        if (!getSelection().isEmpty())
            SELECTION_MODE
        else if (clipboard.value != null)
            PASTE_MODE
        else if (
            (controller.b as FileBrowserModel)
                .getSettingsFetch() != null
        )
            SEARCH_MODE
        else NORMAL_MODE

    /**
     * NORMAL_MODE and PASTE_MODE navigate up asynchronously. A selection is cleared at once, and a
     * search ends by nulling settingsFetch.
     */
    fun resetMode() {
        when (getMode()) {
            NORMAL_MODE, PASTE_MODE ->
                (controller.c as CoroutineScope).launch {
                    NavigateUpJob(controller).run()
                }
            SELECTION_MODE -> clearSelection()
            SEARCH_MODE ->
                (controller.b as FileBrowserModel)
                    .settingsFetch.value = null
        }
    }

    /**
     * clearSelection runs straight away, not after the launched insert job.
     */
    fun insertNode(node: FileEntry) {
        (controller.c as CoroutineScope).launch {
            InsertNodeJob(controller, node).run()
        }

        clearSelection()
    }

    companion object {
        /**
         * Recursively emits the nodes under [node] whose path matches [regex].
         */
        suspend fun collectMatchingNodes(
            nodes: FlowCollector<FileEntry>,
            regex: Regex,
            node: FileEntry
        ) {
            // The cast assumes the children are FileEntry items. containsMatchIn accepts a match
            // anywhere in getPath(), and recursion enters every directory, matched or not.
            val children = node.getChildren() as List<FileEntry>
            for (child in children) {
                if (regex.containsMatchIn(child.getPath()))
                    nodes.emit(child)

                if (child.isDirectory())
                    collectMatchingNodes(nodes, regex, child)
            }
        }
    }
}
