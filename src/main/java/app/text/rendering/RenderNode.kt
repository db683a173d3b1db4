package app.text.rendering

import app.text.draw.DrawContext
import app.util2.TreeElement

/**
 * A node of the render tree: it measures, places and draws itself and the children in its group.
 * Built with a span group and a box instead of a context, it is a placement that
 * SetupUtils.layoutSpans records for that group (anchor: the group it moves with).
 */
open class RenderNode(context: EscapeSequence?) : TreeElement<RenderNode>() {
    private val renderContext: EscapeSequence? = context

    val context: EscapeSequence
        get() = renderContext ?: throw IllegalStateException("a layout placement has no render context")

    val children: SpanGroup<RenderNode> = SpanGroup(this)

    /** Values other parts attach to this renderer, such as its tree node. */
    val properties: HashMap<Any?, Any?> = HashMap()

    @JvmField
    var span: SpanGroup<*> = children

    @JvmField
    var anchor: SpanGroup<*>? = null

    @JvmField
    var x: Int = 0

    @JvmField
    var y: Int = 0

    @JvmField
    var width: Int = 0

    @JvmField
    var height: Int = 0

    @JvmField
    var layer: Int = 0

    @JvmField
    var flags: Int = 0

    var gone: Boolean = false

    private var clipped = false
    private var dirty = true
    private var measuring = false

    /** The last packed result of measureChild. */
    var measured: Long = Measure.NONE
        private set

    constructor(span: SpanGroup<*>, width: Int, height: Int, x: Int, y: Int, layer: Int) : this(null) {
        this.span = span
        this.width = width
        this.height = height
        this.x = x
        this.y = y
        this.layer = layer
    }

    val parent: RenderNode?
        get() = group?.owner as? RenderNode

    fun isAttached(): Boolean = group != null

    fun isDirty(): Boolean = dirty

    fun isGone(): Boolean = gone

    /** True when the renderer is in the tree and has changed since it was last placed. */
    open fun needsYield(): Boolean = isAttached() && dirty

    /** Marks this renderer and its ancestors for a new measure and layout. */
    fun invalidate() {
        var node: RenderNode? = parent
        while (node != null && !node.dirty) {
            node.dirty = true
            node = node.parent
        }
        dirty = true
    }

    fun left(): Int = x

    fun top(): Int = y

    fun right(): Int = x + width

    fun bottom(): Int = y + height

    fun clip(): Boolean = clipped

    /** Measures through measure, failing on a renderer that is already being measured. */
    fun measureChild(parentWidth: Long, parentHeight: Long): Long {
        if (measuring) {
            return Measure.pack(MeasureState.Measuring, 0, 0)
        }
        measuring = true
        try {
            measured = measure(parentWidth, parentHeight)
        } finally {
            measuring = false
        }
        return measured
    }

    /** Sets the box, then lays out the children in it. */
    fun place(left: Int, top: Int, right: Int, bottom: Int, clip: Boolean) {
        x = left
        y = top
        width = right - left
        height = bottom - top
        clipped = clip
        layout()
        dirty = false
    }

    /**
     * Stacks the children: the widest child gives the width, the sum of their heights the height.
     * The result is partial while a child is.
     */
    open fun measure(widthSpec: Long, heightSpec: Long): Long {
        var w = 0
        var h = 0
        var state: MeasureStatus = MeasureResultType.COMPLETELY_MEASURED
        for (child in children) {
            if (child.gone) continue
            val m = child.measureChild(widthSpec, heightSpec)
            when (val s = Measure.state(m)) {
                MeasureState.Unmeasured -> return Measure.NONE
                MeasureState.Measuring -> throw IllegalStateException("Measuring")
                MeasureResultType.PARTIALLY_MEASURED -> state = s
                MeasureResultType.COMPLETELY_MEASURED -> {}
            }
            w = maxOf(w, Measure.width(m))
            h += Measure.height(m)
        }
        return Measure.pack(state, w, h)
    }

    /** Places the children one below the other with their measured heights. */
    open fun layout() {
        var top = y
        for (child in children) {
            if (child.gone) continue
            val h = Measure.height(child.measured)
            child.place(x, top, right(), top + h, clipped)
            top += h
        }
    }

    open fun draw(canvas: DrawContext) {
        for (child in children) {
            if (!child.gone) child.draw(canvas)
        }
    }
}
