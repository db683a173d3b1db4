package app.ui

import androidx.compose.runtime.mutableStateListOf
import java.io.File

// The requests waiting for an answer, oldest first; a change recomposes the dialog that shows them.
class RequestQueue {
    @JvmField val items = mutableStateListOf<Request>()

    fun remove(request: Request) = items.remove(request)
}

// Opens a file in the editor.
fun interface FileOpener {
    fun open(file: File)
}

// Opens files through host's editor; a file that can't be opened yet waits in queue as a request.
class OpenFileController(@JvmField val host: Host) {
    @JvmField val queue = RequestQueue()

    class Host(@JvmField val editor: FileOpener)
}
