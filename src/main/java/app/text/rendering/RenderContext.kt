package app.text.rendering

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import app.files.AndroidUtils
import app.config.Settings
import app.util2.DimensionUnit
import rendering.RenderTheme

/** The render nodes' name for the render context. */
typealias EscapeSequence = RenderContext

/**
 * What every render node reads while it measures and draws: the Android context, the text
 * settings, the size of the drawing area and text measuring. It belongs to the thread that made
 * it, and only that thread may touch the render tree (checkAccess).
 */
open class RenderContext(androidContext: Context) {
    class Environment(val androidContext: Context)

    class State(val settings: Settings) {
        var width: Float = 0.0f
        var height: Float = 0.0f
    }

    class TextMetrics(val width: Float, val height: Float)

    val environment: Environment = Environment(androidContext)
    val state: State = State(Settings())

    /** The theme the text is drawn in: the text colour of the settings, dark when the device is in night mode. */
    @JvmField
    var theme: RenderTheme = RenderTheme(state.settings.defaultColor,
        androidContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
    private val measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val owner: Thread = Thread.currentThread()

    fun checkAccess() {
        check(Thread.currentThread() === owner) { "The render tree can only be touched from the thread that created its context" }
    }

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
