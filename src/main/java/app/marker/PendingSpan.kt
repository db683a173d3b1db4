package app.marker

import app.editor.tasks.SpanRecord

/**
 * A region span waiting in a tracker: its record in the text, the priority it was found with, its
 * depth, where it came from and the state it opens under.
 */
class PendingSpan(
    @JvmField val span: SpanRecord,
    @JvmField val priority: Priority,
    @JvmField val depth: Int,
    @JvmField val origin: Any?,
    @JvmField val parent: Parent?
)
