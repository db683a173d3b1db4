package app.editor.tasks

/** The start of the line holding this offset. */
fun Int.lineStart(text: SpannableText): Int = lineStart(this, text)

/** The end of the line holding this offset: its line break, or the text length. */
fun Int.lineEnd(text: SpannableText): Int = lineEnd(this, text)

/** The offset of this packed caret position. */
fun Int.toOffset(): Int = PackedPosition.offsetOf(this)

/** True when index points at a character of the text. */
fun isSafeIndex(index: Int, text: SpannableText): Boolean = index >= 0 && index < text.store.length

fun validateRange(start: Int, end: Int, text: SpannableText) = requireRange(start, end, text)
