package app.text.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint

/** The canvas a render pass draws on, with the shared paints; nativeCanvas is null while nothing is drawn. */
class DrawContext(var nativeCanvas: Canvas?) {
    val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val shapePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun toNative(paint: PaintSpec): Paint {
        shapePaint.color = paint.color
        shapePaint.strokeWidth = paint.strokeWidth
        return shapePaint
    }
}
