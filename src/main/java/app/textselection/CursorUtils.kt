@file:JvmName("CursorUtils")

package app.textselection

import app.editor.tasks.Affinity
import app.editor.tasks.PackedPosition
import app.editor.tasks.SpannableEditor
import com.daltalin.text.TextPosition

/** The selection of the text, made (as a caret at the start) when it has none. */
fun selectionOf(text: SpannableEditor): Selection =
    text.spans(Selection::class.java).firstOrNull() as Selection? ?: Selection(text).also { text.setSpan(it, 0, 0, 0) }

/** Selects from [start] to [end], each end keeping its affinity; [caretAtEnd] puts the caret at the end. */
fun SpannableEditor.setSelection(start: TextPosition, end: TextPosition, caretAtEnd: Boolean) =
    selectionOf(this).setRange(PackedPosition.pack(start.offset, start.affinity), PackedPosition.pack(end.offset, end.affinity), caretAtEnd)

/** The selected range (start, end), or null when the text has no selection. */
fun findSelection(text: SpannableEditor): richtext.SelectionRange? =
    (text.spans(Selection::class.java).firstOrNull() as Selection?)?.let {
        richtext.SelectionRange(androidx.compose.ui.text.TextRange.of(text.getSpanStart(it), text.getSpanEnd(it)))
    }

/** True when the text shows a caret or a selection. */
fun hasActiveCursor(text: SpannableEditor): Boolean = text.spans(Selection::class.java).any()

/** The caret's offset, or null when the text has no selection. */
fun getSelectionOf(text: SpannableEditor): Int? = (text.spans(Selection::class.java).firstOrNull() as Selection?)?.caret()

/** Puts a caret (no range) at the packed position. */
fun setCursor(text: SpannableEditor, packed: Int) {
    selectionOf(text).setRange(packed, packed, true)
}

/** Puts a caret (no range) at the offset. */
fun moveCursorTo(text: SpannableEditor, offset: Int) {
    setCursor(text, PackedPosition.pack(offset, Affinity.DOWNSTREAM))
}

fun moveLeft(text: SpannableEditor) {
    moveCursorTo(text, maxOf(selectionOf(text).caret() - 1, 0))
}

fun moveRight(text: SpannableEditor) {
    moveCursorTo(text, minOf(selectionOf(text).caret() + 1, text.length))
}

/** To the same column of the line above, or its end when it is shorter; on the first line, to the text start. */
fun moveUp(text: SpannableEditor) {
    val caret = selectionOf(text).caret()
    val lineStart = lineStartOf(text, caret)
    if (lineStart == 0) {
        moveCursorTo(text, 0)
        return
    }
    val above = lineStartOf(text, lineStart - 1)
    moveCursorTo(text, minOf(above + caret - lineStart, lineStart - 1))
}

/** To the same column of the line below, or its end when it is shorter; on the last line, to the text end. */
fun moveDown(text: SpannableEditor) {
    val caret = selectionOf(text).caret()
    val lineEnd = text.indexOf('\n', caret).let { if (it < 0) text.length else it }
    if (lineEnd == text.length) {
        moveCursorTo(text, text.length)
        return
    }
    val below = lineEnd + 1
    val belowEnd = text.indexOf('\n', below).let { if (it < 0) text.length else it }
    moveCursorTo(text, minOf(below + caret - lineStartOf(text, caret), belowEnd))
}

private fun lineStartOf(text: CharSequence, offset: Int): Int = text.lastIndexOf('\n', offset - 1) + 1
