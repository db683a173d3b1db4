package app.textselection

import app.editor.tasks.Affinity
import app.editor.tasks.PackedPosition
import app.editor.tasks.SpannableEditor
import app.text.tree.TextSpan

/**
 * The caret, or the selected range, of a text: a span over the range, so edits move it with the
 * text. Each end keeps the side it leans to; [boundary] is the end the caret sits at.
 */
class Selection(@JvmField val text: SpannableEditor) : TextSpan(), SelectionSpan {
    private var startAffinity = Affinity.DOWNSTREAM
    private var endAffinity = Affinity.DOWNSTREAM
    var boundary: CursorBoundary? = CursorBoundary.END

    /** The start, packed with its affinity (see [PackedPosition]). */
    val startPacked: Int get() = PackedPosition.pack(text.getSpanStart(this), startAffinity)

    /** The end, packed with its affinity. */
    val endPacked: Int get() = PackedPosition.pack(text.getSpanEnd(this), endAffinity)

    fun startOffset(): Int = startPacked

    fun endOffset(): Int = endPacked

    fun isRanged(): Boolean = text.getSpanStart(this) != text.getSpanEnd(this)

    /** Sets both ends, packed; the caret stays at the same boundary unless [caretAtEnd] moves it to the end. */
    fun setRange(start: Int, end: Int, caretAtEnd: Boolean) {
        startAffinity = PackedPosition.affinityOf(start)
        endAffinity = PackedPosition.affinityOf(end)
        text.setSpan(this, PackedPosition.offsetOf(start), PackedPosition.offsetOf(end), 0)
        if (caretAtEnd) {
            boundary = CursorBoundary.END
        }
    }

    /** Hands [block] the start and end of the selected range. */
    fun forEachSpan(block: (Int, Int) -> Any?) {
        block(text.getSpanStart(this), text.getSpanEnd(this))
    }

    /** The caret's offset. */
    fun caret(): Int = if (boundary == CursorBoundary.START) text.getSpanStart(this) else text.getSpanEnd(this)
}
