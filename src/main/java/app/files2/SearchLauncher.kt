@file:JvmName("SearchLauncher")

package app.files2

import app.browser.FileBrowserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a SearchJob from the folder shown; its matches fill the browser's searchResults, and the
 * running search is the browser's settingsFetch until the search mode is left.
 */
fun startSearch(state: EditorState, query: Regex) {
    val model = state.controller.b as FileBrowserModel
    model.searchResults.clear()
    model.settingsFetch.value = (state.controller.c as CoroutineScope).launch {
        SearchJob(state, query).run { model.searchResults.add(it) }
    }
}
