package app.text.state

import app.editor.tasks.SpanBuffer

/** The batch depth of a [SpanBuffer]; pending actions run when it comes back to 0. */
class DepthCounter(private val store: SpanBuffer)
{
    fun get(): Int = store.batchDepth

    fun set(depth: Int)
    {
        store.batchDepth = depth
    }
}
