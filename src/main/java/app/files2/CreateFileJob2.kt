/*
 * Creates a file or folder named by nameFlow inside directory and reports the outcome with toasts.
 * If the name already exists or creation fails, it shows an error toast and sets resultFlow to
 * false. Creation runs CreateFileJob on the IO dispatcher, and success calls onCreated instead.
 */
package app.files2

import com.daltalin.ide.R

import android.content.Context
import androidx.compose.runtime.MutableState
import app.files.AndroidUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a new file or folder depending on [FileType].
 * Shows success or error messages and updates flags.
 */
class CreateFileJob2(
    private val directory: File,
    private val context: Context,
    private val fileType: FileType,
    private val onCreated: () -> Unit,
    private val nameFlow: MutableState<String>,
    private val resultFlow: MutableState<Boolean>
) {
    suspend fun run() {
        val name = nameFlow.value

        val file = File(directory, name)

        // This check runs before any IO. An existing entry of either type blocks creation,
        // whatever fileType asks for.
        if (file.exists()) {
            AndroidUtils.showToastResId(
                context,
                R.string.exists_toast
            )
            resultFlow.value = false
            return
        }
        // CreateFileJob is driven directly through invokeSuspend with a null completion, and its
        // result is cast to Boolean. False means creation failed.
        val isCreated =
            withContext(Dispatchers.IO) {
                CreateFileJob(
                    fileType,
                    file,
                    null
                ).invokeSuspend(Unit) as Boolean
            }

        if (!isCreated) {
            when (fileType) {
                FileType.FILE ->
                    AndroidUtils.showToastResId(
                        context, R.string.create_file_toast
                    )
                FileType.DIR ->
                    AndroidUtils.showToastResId(
                        context, R.string.create_dir_toast
                    )
            }
            resultFlow.value = false
            return
        }

        when (fileType) {
            FileType.FILE ->
                AndroidUtils.showToastResId(
                    context, R.string.file_created_toast
                )
            FileType.DIR ->
                AndroidUtils.showToastResId(
                    context, R.string.dir_created_toast
                )
        }
        // On success resultFlow is left untouched, so onCreated is the only signal of completion.
        onCreated()
    }
}
