package unnamed

import kotlin.math.max

/** The end of the range, one past its last offset. */
val IntRange.exclusiveEnd: Int
    get() = last + 1

/**
 * How a span's range and flags follow a change of its text. The low four bits of the flags are the
 * span's type: 1 inclusive-exclusive, 2 inclusive-inclusive, 3 exclusive-exclusive and
 * 4 exclusive-inclusive; an inclusive end takes in text inserted at it. Paragraph (5), code point
 * (6) and whole-text (7) spans take in text at both ends.
 */
object SpanRanges {
    /**
     * The range of the span [start, end) after [oldLength] characters at [changeStart] of [text]
     * are replaced by [newLength] characters, or null when the span no longer fits the text.
     */
    @JvmStatic
    fun find(start: Int, end: Int, flags: Int, text: CharSequence, changeStart: Int, newLength: Int, oldLength: Int): IntRange? {
        val type = flags and 0xF
        val startMovesOn = type == 3 || type == 4
        val endMovesOn = type != 1 && type != 3
        val newStart = shift(start, startMovesOn, changeStart, changeStart + oldLength, changeStart + newLength)
        val newEnd = max(newStart, shift(end, endMovesOn, changeStart, changeStart + oldLength, changeStart + newLength))
        if (newEnd > text.length) return null
        return newStart until newEnd
    }

    /**
     * An offset inside the replaced range, or at an insertion, goes to the end of the new text
     * when it moves on with inserted text, and stays at the start otherwise.
     */
    private fun shift(offset: Int, movesOn: Boolean, start: Int, end: Int, newEnd: Int): Int = when {
        offset > end -> offset + newEnd - end
        offset < start -> offset
        offset == start && start < end -> start
        offset == end && start < end -> newEnd
        movesOn -> newEnd
        else -> start
    }

    /** The flags of two merged spans: the first one's, with the higher of the two priorities. */
    @JvmStatic
    fun mergeFlags(flags: Int, other: Int): Int =
        (flags and 0x00FFFFFF) or (max(flags ushr 24, other ushr 24) shl 24)
}
