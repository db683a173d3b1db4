package app.navigation

import app.browser.FileBrowserModel
import app.files2.FileEntry
import com.google.android.gms.internal.measurement.I1_2

/** Brings [node] into the browser of [controller]: a folder is entered, a file opened. */
class InsertNodeJob(private val controller: I1_2, private val node: FileEntry) {
    fun run() {
        (controller.b as FileBrowserModel).select(node)
    }
}
