package app.ui

import androidx.compose.runtime.mutableStateListOf

// The requests waiting for an answer, oldest first; a change recomposes the dialog that shows them.
class RequestQueue {
    @JvmField val items = mutableStateListOf<Request>()

    fun remove(request: Request) = items.remove(request)
}

class OpenFileController {
    @JvmField val queue = RequestQueue()
}
