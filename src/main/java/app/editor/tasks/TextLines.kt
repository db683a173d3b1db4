package app.editor.tasks

/** True before the text start, at its end and on a line break. */
fun isBoundary(index: Int, text: SpannableText): Boolean =
    index < 0 || index >= text.store.length || text.store[index] == '\n'

/** The start of the line holding offset. */
fun lineStart(offset: Int, text: SpannableText): Int {
    var i = minOf(offset, text.store.length)
    while (i > 0 && text.store[i - 1] != '\n') {
        i--
    }
    return i
}

/** The offset of the line break ending the line of offset, or the text length. */
fun lineEnd(offset: Int, text: SpannableText): Int {
    var i = maxOf(offset, 0)
    while (i < text.store.length && text.store[i] != '\n') {
        i++
    }
    return i
}

/** The start of the line after the one holding offset, or the text length on the last line. */
fun nextLineBoundary(offset: Int, text: SpannableText): Int {
    val end = lineEnd(offset, text)
    return if (end < text.store.length) end + 1 else end
}

/** True when the region [start, end) holds exactly prefix. */
fun regionStartsWith(start: Int, end: Int, text: SpannableText, prefix: String): Boolean =
    end - start == prefix.length && text.store.substring(start, end) == prefix

fun requireRange(start: Int, end: Int, text: SpannableText) {
    if (start < 0 || start > end || end > text.store.length) {
        throw IndexOutOfBoundsException("[$start, $end) out of bounds of 0..${text.store.length}")
    }
}
