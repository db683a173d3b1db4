package app.files2

import com.daltalin.ide.R

import android.app.Activity
import app.files.AndroidUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

/**
 * Resolves the pending entry to a file and passes it to [onLoaded].
 */
class LoadFileJob(
    private val activity: Activity,
    private val onLoaded: (File) -> Unit,
    private val pendingFile: MutableState<FileEntry?>
) {
    suspend fun run() {
        try {
            // Throws if nothing is pending; the catch below turns that into the invalid-file
            // toast.
            val selected = pendingFile.value!!
            val loaded =
                if (selected is FileNode) selected.getFile()
                else withContext(Dispatchers.IO) { ResolveFileJob(activity, selected).run() }

            onLoaded(loaded)
        } catch (error: Exception) {
            error.printStackTrace()
            AndroidUtils.showToastResId(activity, R.string.invalidate_file)
        }
        // Cleared after both success and failure, so each run consumes the pending entry.
        pendingFile.value = null
    }
}
