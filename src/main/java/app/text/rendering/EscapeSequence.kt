package app.text.rendering

import android.content.Context
import android.graphics.Paint
import app.files.AndroidUtils
import app.config.Settings
import app.util2.DimensionUnit

/**
 * What every render node reads while it measures and draws: the Android context, the text
 * settings, the size of the drawing area and text measuring. RenderContext is the full one.
 */
open class EscapeSequence(androidContext: Context) {
    class Environment(val androidContext: Context)

    class State(val settings: Settings) {
        var width: Float = 0.0f
        var height: Float = 0.0f
    }

    class TextMetrics(val width: Float, val height: Float)

    val environment: Environment = Environment(androidContext)
    val state: State = State(Settings())
    private val measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** A size in dp, in whole pixels. */
    fun dimension(dp: Int): Int =
        AndroidUtils.convertDimension(environment.androidContext, dp.toFloat(), DimensionUnit.DP, DimensionUnit.PX).toInt()

    /** The text size of the given settings, in pixels. */
    fun textSize(style: Settings): Float =
        AndroidUtils.convertDimension(environment.androidContext, style.dimension.value, style.dimension.unit, DimensionUnit.PX)

    /** Measures one line of text in the size and typeface of the given settings. */
    fun measure(text: String, style: Settings): TextMetrics {
        measurePaint.textSize = textSize(style)
        measurePaint.typeface = style.typeface?.typeface
        return TextMetrics(measurePaint.measureText(text), measurePaint.fontSpacing)
    }
}
