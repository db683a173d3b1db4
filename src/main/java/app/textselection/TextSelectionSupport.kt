package app.textselection

import app.editor.tasks.SpannableEditor
import app.text.tree.SpanTracker

/** Sets up a text for selections: a SpanTracker keeps the selection anchors in place through edits. */
object TextSelectionSupport {
    @JvmStatic
    fun installSpanSupport(text: SpannableEditor) {
        if (text.firstSpanOf(SpanTracker::class.java) == null) SpanTracker(text)
    }
}
