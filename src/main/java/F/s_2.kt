package F

import androidx.compose.runtime.DisposableEffectResult
import watch.FileWatchListener

// What a DisposableEffect leaves behind, chosen by kind; kind 9 stops a started file watch.
class s_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind != 9) {
            throw IllegalStateException("No effect of kind $kind")
        }
        val watcher = target as FileWatchListener
        if (watcher.started) {
            watcher.observer.stopWatching()
            watcher.started = false
        }
    }
}
