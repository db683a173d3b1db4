package app.filelist

import app.files2.FileEntry

/** A row of a file list: its key and the file entry it shows. */
class FileListItem(@JvmField val id: Any, @JvmField val entry: FileEntry)
