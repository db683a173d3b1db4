package unnamed

import android.graphics.Canvas
import android.text.TextPaint
import com.daltalin.text.Bidi
import com.daltalin.text.Spanned
import com.daltalin.text.rendering.TextRenderer
import com.daltalin.text.rendering.traverseVisually
import com.daltalin.text.span.AppearanceSpan
import com.daltalin.text.span.MetricSpan

/**
 * Measures, draws and hit-tests the text of a line, run by run in visual order.
 */
object TextRenderUtils {
    /** The host's paint changed by the metric and appearance spans that cover all of [start, end). */
    fun paintFor(context: RenderContext, text: CharSequence, start: Int, end: Int): TextPaint {
        val paint = TextPaint(context.paint)
        if (text is Spanned) {
            for (span in text.getSpans(start, end, MetricSpan::class.java)) {
                if (covers(text, span, start, end)) span.measure(context, text, paint)
            }
            for (span in text.getSpans(start, end, AppearanceSpan::class.java)) {
                if (covers(text, span, start, end)) span.updateAppearance(context, text, paint)
            }
        }
        return paint
    }

    private fun covers(text: Spanned, span: Any, start: Int, end: Int): Boolean =
        text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end

    fun measureText(context: RenderContext, text: CharSequence, start: Int, end: Int, bidi: Bidi): Float {
        var width = 0f
        traverseVisually(context, text, start, end, bidi, 0f, 0f) { _, _, _, left, right, _, _, _ ->
            width += right - left
        }
        return width
    }

    fun drawText(context: RenderContext, text: CharSequence, start: Int, end: Int, bidi: Bidi, canvas: Canvas, x: Float, y: Float) {
        traverseVisually(context, text, start, end, bidi, x, y) { paint, runStart, runEnd, left, _, baseline, _, rtl ->
            canvas.drawTextRun(text, runStart, runEnd, runStart, runEnd, left, baseline, rtl, paint)
        }
    }

    /** The x of the caret before [offset] in a run drawn between [left] and [right]. */
    fun getCaretX(paint: TextPaint, text: CharSequence, runStart: Int, runEnd: Int, offset: Int, rtl: Boolean, left: Float, right: Float): Float {
        val advance = paint.measureText(text, runStart, offset)
        return if (rtl) right - advance else left + advance
    }

    /** The offset in [runStart, runEnd] whose caret is nearest to [x]. */
    fun getOffsetForX(paint: TextPaint, text: CharSequence, runStart: Int, runEnd: Int, rtl: Boolean, left: Float, right: Float, x: Float): Int {
        var best = runStart
        var bestDistance = Float.MAX_VALUE
        var offset = runStart
        while (true) {
            val distance = Math.abs(getCaretX(paint, text, runStart, runEnd, offset, rtl, left, right) - x)
            if (distance < bestDistance) {
                best = offset
                bestDistance = distance
            }
            if (offset >= runEnd) return best
            offset = RangeChecks.nextCodePointBoundary(text, offset).coerceAtMost(runEnd)
        }
    }

    /** The next line of the renderer's paragraph, or null on its last line. */
    fun nextRendererInParagraph(renderer: TextRenderer): TextRenderer? =
        if (renderer.isLastParagraphRenderer()) null else renderer.nextSibling as TextRenderer

    fun resolveSize(spec: Int, size: Int): Int = RenderLocks.resolveSizeForSpec(spec, size)
}
