package app.files2

import app.browser.FileBrowserModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Searches for nodes matching the query from the current file tree.
 */
class SearchJob(
    private val editorState: EditorState,
    private val query: Regex
) {
    suspend fun run(nodes: FlowCollector<FileEntry>) {
        // Starts from the browser's current node, so results depend on where the user has
        // navigated.
        val files =
            (editorState.controller.b as FileBrowserModel)
                .getCurrentSettings().node

        EditorState.collectMatchingNodes(
            nodes,
            query,
            files
        )
    }
}
