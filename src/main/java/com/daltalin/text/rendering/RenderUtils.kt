package com.daltalin.text.rendering

import android.text.TextPaint
import com.daltalin.text.Bidi
import unnamed.RenderContext
import unnamed.TextRenderUtils

/**
 * Walks the directional runs of [start, end) from left to right, starting at [x]. Each run gets
 * the paint of its text, its range, its left and right edge, the baseline [y], its bidi level and
 * whether it runs right to left.
 */
inline fun traverseVisually(
    context: RenderContext,
    text: CharSequence,
    start: Int,
    end: Int,
    bidi: Bidi,
    x: Float,
    y: Float,
    block: (paint: TextPaint, runStart: Int, runEnd: Int, runLeft: Float, runRight: Float, y: Float, level: Int, rtl: Boolean) -> Unit
) {
    val paint = TextRenderUtils.paintFor(context, text, start, end)
    var left = x
    for (run in bidi.visualRuns(start, end)) {
        val right = left + paint.measureText(text, run[0], run[1])
        block(paint, run[0], run[1], left, right, y, run[2], run[2] and 1 != 0)
        left = right
    }
}
