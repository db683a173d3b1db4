/*
 * Turns the pending FileEntry into a File, passes it to onLoaded, then clears the pending entry. A
 * FileNode yields its file directly, while other entries are resolved by ResolveFileJob on the IO
 * dispatcher. The AsyncFunction invoke lets a caller start run on its own continuation.
 */
package app.files2

import com.daltalin.ide.R

import android.app.Activity
import app.files.AndroidUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState
import functions.AsyncFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Resolves the pending entry to a file and passes it to [onLoaded].
 */
class LoadFileJob(
    private val activity: Activity,
    private val onLoaded: (File) -> Unit,
    private val pendingFile: MutableState<FileEntry?>
) : AsyncFunction {
    /**
     * The untyped constructor casts its arguments without checks and ignores completion.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(activity: Activity, onLoaded: Any?, pendingFile: Any?, completion: Continuation<*>?) :
        this(activity, onLoaded as (File) -> Unit, pendingFile as MutableState<FileEntry?>)

    /** Runs as a loader: the receiver is ignored, the continuation resumes when the file is handed on. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        try {
            val selected = pendingFile.value!!
            val loaded =
                if (selected is FileNode) selected.getFile()
                else withContext(Dispatchers.IO) { ResolveFileJob(activity, selected).run() }

            onLoaded(loaded)
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so it is not reported as an invalid file, which leaves
            // pendingFile still set.
            throw cancel
        } catch (error: Exception) {
            error.printStackTrace()
            AndroidUtils.showToastResId(activity, R.string.invalidate_file)
        }
        // This line is reached after success or after any other failure, including a null pending
        // entry caught as NullPointerException.
        pendingFile.value = null
    }
}
