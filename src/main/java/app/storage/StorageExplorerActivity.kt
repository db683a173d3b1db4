package app.storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import androidx.compose.runtime.MutableState
import java.io.File

/** Shows folders in the device's own file explorer. */
object StorageExplorerActivity {
    /** Opens the folder held in dir there, for the view that asked. */
    @JvmStatic
    fun openDir(context: Context, view: View, dir: MutableState<*>) {
        val folder = dir.value as File
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(folder), DocumentsContract.Document.MIME_TYPE_DIR)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
