package editor.indent

import app.editor.tasks.Affinity
import app.editor.tasks.PackedPosition
import app.text.tree.MarkSpan

/** Reads the current position of a mark span: its start (kind 0) or end, with the given affinity. */
class ParseTask(
    private val indenter: TextIndenter,
    private val mark: MarkSpan,
    private val affinity: Affinity,
    private val kind: Int
) : () -> PackedPosition {
    override fun invoke(): PackedPosition {
        val offset = if (kind == 0) indenter.text.getSpanStart(mark) else indenter.text.getSpanEnd(mark)
        return PackedPosition(PackedPosition.pack(offset, affinity))
    }
}
