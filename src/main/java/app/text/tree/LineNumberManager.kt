/*
 * Draws line numbers in the gutter beside each text renderer of one editor text, highlighting the
 * line that holds the cursor. At construction it reuses the first CounterSpan and the first
 * Void-keyed TreeSpan already on the text, or creates and attaches them, so later managers on the
 * same text find the same ones. Walk state, colors, sizes and cached label strings live in the
 * LineNumberSpan held in lineSpan, which that span's measure fills in. onTextChanged rewinds that
 * state to the first line, and drawLineNumbers walks it to each renderer's start line. Nothing is
 * drawn until lineSpan is set.
 */
package app.text.tree

import android.graphics.Paint
import app.editor.tasks.SourceEdits
import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpannableText
import app.setup.SetupUtils
import app.text.cursor.CursorSettings
import app.text.draw.DrawContext
import app.text.rendering.EscapeSequence
import app.text.rendering.RenderNode
import app.text.rendering.TextRenderer
import app.textselection.TextProperty
import app.textselection.TextSelectionSupport
import app.util2.ObjectPool

class LineNumberManager(
    val text: SpannableEditor
) : TextSpan(), SearchInput, TreeElement, SortDirection, FileEntry, SpanMarkerType {
    var lineSpan: LineNumberSpan? = null
    val tracker: CounterSpan = text.firstSpanOf(spanClass = CounterSpan::class.java) ?: CounterSpan(text).also { it: CounterSpan ->
        text.attachSpan(span = it, flags = 0)
    }
    val voidSpanner: TreeSpan = text.spanSequence(spanClass = TreeSpan::class.java).firstOrNull { it: TreeSpan -> it.spanClass == Void::class.java } ?: TreeSpan(text = text, spanClass = Void::class.java).also { it: TreeSpan ->
        text.attachSpan(span = it, flags = 64)
    }
    /**
     * Theme and cursor offset are delegated to TextProperty bound to the text, with defaults null
     * and 0.
     */
    var theme: Theme? by TextProperty({ null }, text, 2)
    var cursor: Int by TextProperty({ 0 }, text, 0)
    /**
     * Delegated to the companion pool, which is one object shared by every instance.
     */
    var cursorSettings: CursorSettings? by cache

    init {
        // Runs after the property initializers above, so the counter and tree spans are already
        // attached when selection support is installed.
        TextSelectionSupport.installSpanSupport(text = text)
    }

    override fun drawSpan(context: EscapeSequence, text: SpannableEditor, render: RenderNode, canvas: DrawContext) {
        SetupUtils.drawTextLayer(context = context, text = text, render = render, canvas = canvas)
    }

    override fun recordUpdate(text: SpannableText) {
    }

    override fun onDrawBefore(context: EscapeSequence, text: SpannableEditor, canvas: DrawContext) {
    }

    override fun onDrawAfter(context: EscapeSequence, text: SpannableEditor, canvas: DrawContext) {
    }

    override fun onTextChanged(text: SpannableText, start: Int, end: Int, count: Int) {
        lineSpan?.let { it: LineNumberSpan ->
            it.lineIndex = 0
            // An edit can shift or replace line nodes, so the cached walk position restarts at the
            // first line with index 0, and the next draw walks forward from there.
            it.currentLine = it.owner.voidSpanner.tree.lines.first() as LineNode
        }
    }

    override fun drawLineNumbers(context: EscapeSequence, text: SpannableEditor, render: RenderNode, canvas: DrawContext) {
        lineSpan?.let {
            // Skips hidden renderers, non-text renderers, renderers of another text, and positions
            // that SourceEdits.matches rejects.
            if (render.isGone()) return
            if (render !is TextRenderer) return
            if (render.text !== it.owner.text) return
            if (!SourceEdits.matches(render.position, it.owner.text)) return
            // walk the cached line node to the line this renderer starts at
            val lineStart: Int = render.position
            // Forward then backward walking ends on the line containing lineStart. For example,
            // with lines starting at 0, 10 and 25 and lineStart 12, the forward loop stops at 25
            // and the backward loop steps back to 10. lineIndex follows each step, so it stays the
            // zero-based number of currentLine.
            while (it.currentLine.start() < lineStart) {
                it.lineIndex++
                it.currentLine = it.currentLine.next as LineNode
            }
            while (it.currentLine.start() > lineStart) {
                it.lineIndex--
                it.currentLine = it.currentLine.prev as LineNode
            }
            val lineNode: LineNode = it.currentLine
            val cursor: Int = it.owner.cursor
            // The cursor lights a line when it lies in [start, end). At exactly end it lights the
            // line only if the line is empty, or if the line reaches the text end without a
            // trailing newline. The || short-circuit keeps end - 1 from being read for an empty
            // line.
            val color: Int = if (cursor < lineNode.end() && lineNode.start() <= cursor) {
                it.activeColor
            } else if (cursor == lineNode.end()) {
                if (lineNode.start() == lineNode.end() || lineNode.end() == lineNode.tree.text.length && !SourceEdits.isNewlineAt(lineNode.end() - 1, lineNode.tree.text)) {
                    it.activeColor
                } else {
                    it.inactiveColor
                }
            } else {
                it.inactiveColor
            }
            // Labels are built once per index and kept. When the index is past the array, the
            // array grows to twice (index + 1). For example, index 5 on an empty array gives size
            // 12. Labels are one-based, so index 5 reads "6".
            val lineStr: String = it.lineNumberTexts.getOrNull(index = it.lineIndex).let { cached: String? ->
                if (cached == null) {
                    if (it.lineNumberTexts.size <= it.lineIndex) {
                        val newSize: Int = (it.lineIndex + 1) * 2
                        val newTexts: Array<String?> = arrayOfNulls<String>(size = newSize)
                        val oldTexts: Array<String?> = it.lineNumberTexts
                        oldTexts.copyInto(destination = newTexts, destinationOffset = 0, startIndex = 0, endIndex = oldTexts.size)
                        it.lineNumberTexts = newTexts
                    }
                    val str: String = (it.lineIndex + 1).toString()
                    it.lineNumberTexts[it.lineIndex] = str
                    str
                } else {
                    cached
                }
            }
            // Right-aligned at the gutter edge minus the trailing margin, so labels of different
            // widths share one right edge.
            val x: Float = it.left().plus(other = it.gutterWidth).minus(other = it.trailingMargin)
            val y: Float = render.bottom().plus(other = render.baselineOffset)
            // The canvas paint is shared, so color, size, typeface and alignment are set again on
            // every draw. A null native canvas draws nothing.
            val textPaint: Paint = canvas.textPaint
            textPaint.color = color
            textPaint.textSize = it.textSize
            textPaint.typeface = it.typeface?.typeface
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.nativeCanvas?.drawText(lineStr, 0, lineStr.length, x, y, textPaint)
        }
    }

    override fun getFlags(): Int {
        return -393209
    }

    override fun onRemove(text: SpannableText, start: Int, end: Int, flags: Int) {
    }

    override fun checkOwner(text: SpannableEditor, start: Int, end: Int, flags: Int, insert: Boolean) {
        // An instance is bound to the text it was built with, and attaching it to any other text
        // throws.
        if (text !== this.text) throw IllegalStateException("This span can't be shared")
    }

    companion object {
        val cache: ObjectPool = ObjectPool(9)
    }
}
