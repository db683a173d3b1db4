package selection

import app.editor.tasks.SpannableText

/** Text edits of an editor view, which types at the end of its text. */
object TextEdits {
    @JvmStatic
    fun insert(text: SpannableText, value: CharSequence) = text.insert(text.length, value)
}
