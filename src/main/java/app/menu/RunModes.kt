/*
 * The directory check comes first, so even a directory FileNode maps to FILE_BROWSER.
 */
package app.menu

import app.files2.FileEntry
import app.files2.FileNode
import app.files2.RunMode

fun FileEntry.toRunMode(): RunMode = when {
    isDirectory() -> RunMode.FILE_BROWSER
    this is FileNode -> RunMode.FILE_PICKER_PLAIN
    else -> RunMode.FILE_PICKER_ATTACHMENT
}
