package app.text.rendering

import android.graphics.Paint
import app.editor.tasks.SpannableEditor
import app.text.draw.DrawContext
import app.text.tree.SearchInput
import app.text.tree.TreeElement
import app.text.tree.spanSequence

/**
 * Draws the range [rangeStart, rangeEnd) of a text, one row per line of it. The renderers of one
 * paragraph share it and follow each other in their container; the last of them is the head.
 */
open class TextRenderer(
    context: RenderContext,
    val text: SpannableEditor,
    start: Int,
    end: Int
) : RenderNode(context) {

    /** The part of the text a chain of renderers shows, and the edit range that follows it if any. */
    class Paragraph(var text: CharSequence, var start: Int, var end: Int) {
        var range: Any? = null
    }

    var rangeStart: Int = start
    var rangeEnd: Int = end
    val paragraph: Paragraph = Paragraph(text, start, end)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    val spanText: SpannableEditor
        get() = text

    /** The offset of the line this renderer starts at. */
    val position: Int
        get() = rangeStart

    /** From the top of the renderer to the baseline of its first row. */
    var baselineOffset: Float = 0.0f
        private set

    fun setRange(start: Int, end: Int) {
        if (start == rangeStart && end == rangeEnd) return
        rangeStart = start
        rangeEnd = end
        paragraph.start = start
        paragraph.end = end
        invalidate()
    }

    /** True for the last renderer of its paragraph. */
    fun isHead(): Boolean {
        val n = next
        return n !is TextRenderer || n.paragraph !== paragraph
    }

    fun isLast(): Boolean = isHead()

    fun isFirstParagraph(): Boolean {
        val p = prev
        return p !is TextRenderer || p.paragraph !== paragraph
    }

    private fun rows(): List<String> {
        val end = minOf(rangeEnd, text.length)
        val start = minOf(rangeStart, end)
        return text.subSequence(start, end).toString().removeSuffix("\n").split('\n')
    }

    private fun setUpPaint() {
        val settings = context.state.settings
        paint.textSize = context.textSize(settings)
        paint.typeface = settings.typeface?.typeface
        paint.color = settings.defaultColor
    }

    override fun measure(widthSpec: Long, heightSpec: Long): Long {
        setUpPaint()
        val rows = rows()
        var w = 0.0f
        for (row in rows) w = maxOf(w, paint.measureText(row))
        baselineOffset = -paint.ascent()
        return Measure.pack(MeasureResultType.COMPLETELY_MEASURED, Math.ceil(w.toDouble()).toInt(), Math.ceil((rows.size * paint.fontSpacing).toDouble()).toInt())
    }

    override fun layout() {}

    override fun draw(canvas: DrawContext) {
        val native = canvas.nativeCanvas ?: return
        setUpPaint()
        var baseline = top() + baselineOffset
        for (row in rows()) {
            native.drawText(row, left().toFloat(), baseline, paint)
            baseline += paint.fontSpacing
        }
        // spans that draw over each renderer, then the gutter (line numbers)
        for (span in text.spanSequence(spanClass = SearchInput::class.java)) span.drawSpan(context, text, this, canvas)
        for (span in text.spanSequence(spanClass = TreeElement::class.java)) span.drawLineNumbers(context, text, this, canvas)
    }

    /** Measures the renderer if it changed and hands back the text it shows. */
    fun render(): Any? {
        if (isDirty()) measureChild(0L, 0L)
        return text.subSequence(minOf(rangeStart, text.length), minOf(rangeEnd, text.length))
    }
}
