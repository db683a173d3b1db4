package app.ui

import java.io.File

// Asks about a file that no longer exists instead of opening it.
class MissingFileRequest(@JvmField val file: File) : Request
