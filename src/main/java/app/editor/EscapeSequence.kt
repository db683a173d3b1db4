package app.editor

import app.editor.tasks.Editable
import app.editor.tasks.SpannableEditor

class EscapeSequence(
    private val target: SpannableEditor,
    private val callback: EditorCallback
) : () -> Unit {
    override fun invoke() {
        // Invoking this function object detaches the callback, which is held as a span, from the
        // editor.
        target.removeSpan(callback)
    }
}

class ApplyEscapeSequence(
    private val callback: EditorCallback,private val target: SpannableEditor
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException when the target editor is not an Editable.
        callback.onSpannableText(target as Editable)
    }
}
