/*
 * Polls the watcher until the coroutine is cancelled, rereading cursorSettings each pass. Under
 * AutoRate it checks and then waits rateMillis, and under ManualRate it only sleeps 500 ms.
 */
package app.text.tree

import app.ui.helpers.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.watchLoop(watcher: StateWatcher) {
    while (this.isActive) {
        when (val settings: UiHelpers = watcher.cursorSettings) {
            is AutoRate -> {
                watcher.runCheck()
                delay(settings.rateMillis)
            }
            is ManualRate -> {
                delay(500)
            }
        }
    }
}
