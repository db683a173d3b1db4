package app.storage

import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File

/** Shows folders in the device's own file explorer. */
object StorageExplorerActivity {
    /** Opens the folder held in dir there, for the view that asked. */
    @JvmStatic
    fun openDir(context: Context, view: View, dir: MutableState<*>) {
        val folder = dir.value as File
        // Another app gets the folder as a content URI of the app's file provider: a file URI throws FileUriExposedException.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".FileProvider", folder), DocumentsContract.Document.MIME_TYPE_DIR)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
