/*
 * Lays out the line-number gutter and the one child measured to its right, and holds the state
 * that LineNumberManager reads and mutates while drawing numbers. measure must run first: it takes
 * inactive and active colors from the owner's theme, using the regular and style colors or the
 * settings default. It also converts the text size to pixels, picks the typeface and sizes the
 * gutter from the current line count. It then measures the child in the width left over and
 * reports the child's size plus the gutter. layout puts the child after the gutter, and draw
 * paints a divider line in the trailing margin. lineIndex, currentLine and lineNumberTexts are the
 * draw-time walk cursor and label cache.
 */
package app.text.tree

import app.files.AndroidUtils
import app.measurement.SizeSpec
import app.setup.SetupUtils
import app.text.draw.DrawContext
import app.text.draw.PaintSpec
import app.text.draw.ThemeColors
import app.text.draw.TypefaceSpec
import app.text.rendering.EscapeSequence
import app.text.rendering.MeasureChild
import app.text.rendering.Measurable
import app.text.rendering.Measure
import app.text.rendering.MeasureResultType
import app.text.rendering.MeasureState
import app.text.rendering.RenderNode
import app.util2.DimensionSpec
import app.util2.DimensionUnit

class LineNumberSpan(
    val owner: LineNumberManager,
    context: EscapeSequence
) : RenderNode(context), Measurable {
    var gutterWidth: Int = 0
    var lineIndex: Int = 0
    var textSize: Float = 0.0f
    var typeface: TypefaceSpec? = null
    var inactiveColor: Int = ThemeColors.lineNumber
    var activeColor: Int = inactiveColor
    val paint: PaintSpec = PaintSpec()
    var lineNumberTexts: Array<String?> = emptyArray()
    /**
     * Both margins are added to the gutter width. The trailing margin also sets where numbers end
     * and where the divider sits.
     */
    val leadingMargin: Float = (context.dimension(3) + 1).toFloat()
    val trailingMargin: Float = context.dimension(20).let { value: Int -> value.toFloat() }
    val childMeasure: MeasureChild = MeasureChild(context).also { child: MeasureChild ->
        children.add(element = child)
    }
    /**
     * The walk starts at the tree's first line and is reset there on every text change.
     */
    var currentLine: LineNode = owner.voidSpanner.tree.lines.first() as LineNode

    override fun draw(canvas: DrawContext) {
        // The divider sits halfway into the trailing margin. With left 0, gutter 60 and trailing
        // margin 20, numbers end at 40 and the line is drawn at 50, from 0 to the state height.
        val x: Float = this.left().plus(other = this.gutterWidth).minus(other = this.trailingMargin / 2)
        canvas.nativeCanvas?.drawLine(x, 0.0f, x, context.state.height, canvas.toNative(paint = this.paint))
    }

    override fun layout() {
        this.childMeasure.place(left = this.left().plus(other = this.gutterWidth), top = this.top(), right = this.right(), bottom = this.bottom(), clip = this.clip())
    }

    override fun measure(widthSpec: Long, heightSpec: Long): Long {
        // Colors are reread on every measure, so a theme change shows after the next measure pass.
        inactiveColor = this.context.let { it: EscapeSequence ->
            owner.theme.let { theme: Theme? ->
                if (theme != null)
                    theme.getRegularColor(it)
                else
                    context.state.settings.defaultColor
            }
        }
        activeColor = this.context.let { it: EscapeSequence ->
            owner.theme.let { theme: Theme? ->
                if (theme != null)
                    theme.getStyleColor(it)
                else
                    context.state.settings.defaultColor
            }
        }
        textSize = context.state.settings.dimension.let { it: DimensionSpec ->
            AndroidUtils.convertDimension(context.environment.androidContext, it.value, it.unit, DimensionUnit.PX)
        }
        typeface = context.state.settings.typeface
        paint.color = inactiveColor
        // The gutter fits the widest possible label. For example, lineCount 1234 gives the
        // measured width of "1234" plus both margins, truncated to Int, so the gutter widens when
        // the digit count grows.
        gutterWidth = context.measure(text = owner.tracker.lineCount.toString(), style = context.state.settings).width.plus(other = leadingMargin).plus(other = trailingMargin).toInt()
        // the size part of the spec, without the mode bit
        var dWidth: Int = (widthSpec.toInt() and 0x7fffffff).minus(other = gutterWidth)
        // Subtracting the gutter can go negative on a narrow spec, so the width is clamped to 0
        // and the original mode is kept. For example, size 500 with gutter 60 gives the child 440.
        if (dWidth < 0) dWidth = 0
        val dWidthSpec: Long = SizeSpec.make(size = dWidth, mode = SetupUtils.toMeasureMode(widthSpec))
        val cWidth: Long = childMeasure.measureChild(parentWidth = dWidthSpec, parentHeight = heightSpec)
        // An unmeasured child yields NONE, and a child still measuring throws. Otherwise the
        // child's state is kept and its width plus gutter, and its height, are each resolved
        // against the original specs.
        return when (Measure.state(value = cWidth)) {
            MeasureState.Unmeasured -> {
                Measure.NONE
            }
            MeasureState.Measuring -> {
                throw IllegalStateException("Measuring")
            }
            MeasureResultType.PARTIALLY_MEASURED, MeasureResultType.COMPLETELY_MEASURED -> {
                Measure.pack(state = when (Measure.state(value = cWidth) as MeasureResultType) {
                    MeasureResultType.PARTIALLY_MEASURED -> {
                        MeasureResultType.PARTIALLY_MEASURED
                    }
                    MeasureResultType.COMPLETELY_MEASURED -> {
                        MeasureResultType.COMPLETELY_MEASURED
                    }
                }, width = SetupUtils.resolveMeasuredSize(Measure.width(value = cWidth).plus(other = gutterWidth), widthSpec), height = SetupUtils.resolveMeasuredSize(Measure.height(value = cWidth), heightSpec))
            }
        }
    }
}
