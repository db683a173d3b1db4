package app.files2

import android.content.Context
import app.files.AndroidUtils
import java.io.File
import nodes.FileNodeFactory

// Copies an entry's content into a file of the same name in dir.
private fun copyEntry(entry: FileEntry, dir: File): File {
    dir.mkdirs()
    val file = File(dir, entry.getName())
    entry.openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}

/** Resolves an entry that is no plain file into a file in the app's cache directory. */
class ResolveFileJob(private val context: Context, private val entry: FileEntry) {
    fun run(): File = copyEntry(entry, AndroidUtils.getCacheDirectory(context))
}

/** Loads an entry that is no plain file into a file node, in a new temporary directory. */
class LoadNodeJob(private val entry: FileEntry) {
    fun run(): FileEntry {
        val dir = File.createTempFile("entry", "")
        dir.delete()
        return FileNodeFactory.toFileNode(copyEntry(entry, dir))
    }
}
