package app.editor.tasks

/** The start of the line holding pos: just after the line break before it, or 0. */
fun findLineStart(pos: Int, text: CharSequence): Int = SourceEdits.lineStartOf(pos, text)

/** The end of the line holding pos, just after its line break, or the text length on the last line. */
fun findLineEnd(pos: Int, text: CharSequence): Int {
    var i = maxOf(pos, 0)
    while (i < text.length && !SourceEdits.isNewlineAt(i, text)) i++
    return if (i < text.length) i + 1 else i
}

/** The start of the paragraph holding pos; paragraphs end with a U+000B break. */
fun findParagraphStart(pos: Int, text: CharSequence): Int {
    var i = minOf(pos, text.length)
    while (i > 0 && text[i - 1] != '\u000B') i--
    return i
}

/** The end of the paragraph holding pos, just after its break, or the text length. */
fun findParagraphEnd(pos: Int, text: CharSequence): Int {
    var i = maxOf(pos, 0)
    while (i < text.length && text[i] != '\u000B') i++
    return if (i < text.length) i + 1 else i
}

fun isLineBreak(index: Int, text: CharSequence): Boolean = SourceEdits.isLineBreak(index, text)

/** Checks that [start, end) is a range of the text before it is split into lines. */
fun markLineRange(start: Int, end: Int, text: CharSequence) = SourceEdits.checkRange(start, end, text)
