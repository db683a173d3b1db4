package app.ui.state

import android.os.storage.StorageManager
import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

// Ends a storage volume watch: the callback is unregistered and its executor shut down.
class StorageCleanup(
    private val manager: StorageManager?,
    private val callback: StorageManager.StorageVolumeCallback,
    private val executor: ExecutorService,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        manager?.unregisterStorageVolumeCallback(callback)
        executor.shutdown()
    }
}
