package app.text.spans

import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpannableText
import app.text.tree.SpanBase
import app.text.tree.UndoManager
import app.text.tree.UndoableSpan

/** Helpers the spans share to react to a change of the text they are set on. */
object SpanUtils {
    /** What a span without its own handling does when it moves: it only checks the span. */
    @JvmStatic
    fun handleDefault(text: SpannableEditor?, span: SpanBase?) {
        requireNotNull(span) { "span" }
    }

    /** True when the change of the span changes the document: undo records exactly those. */
    @JvmStatic
    fun isAffecting(span: Any?, flags: Int): Boolean = span is UndoableSpan

    /** Edits that a span makes on its own stay off while undo or redo replays the text's history. */
    @JvmStatic
    fun isAutoEditEnabled(text: SpannableText): Boolean {
        val undo = text.firstSpanOf(UndoManager::class.java) as UndoManager?
        return undo == null || !undo.stopped
    }

    /** Runs the task once the current edit of the text is over, if the offset is still in the text. */
    @JvmStatic
    fun scheduleAt(text: SpannableText, offset: Int, task: () -> Any?) {
        text.addCallback {
            if (offset <= text.length) task()
        }
    }
}
