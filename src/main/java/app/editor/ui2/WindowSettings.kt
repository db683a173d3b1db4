package app.editor.ui2

import app.editor.tasks.SpanTreeNode

/** The check a StateWatcher runs on a snapshot of its text; it answers true when it found a change. */
fun interface WindowSettings {
    fun measure(text: SpanTreeNode): Any?
}
