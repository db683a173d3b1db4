package app.text.rendering

import app.text.tree.TextSpan

/**
 * Lays out a text's render tree: set on the text, it holds the render context and the root
 * renderer, and refresh measures and places what changed.
 */
class TextEngine(val context: RenderContext, val root: LanguageBase) : TextSpan() {
    /** Measures and places the tree in the context's area; without force only when something changed. */
    fun refresh(force: Boolean) {
        if (!force && !root.isDirty()) return
        val width = context.state.width.toInt()
        val height = context.state.height.toInt()
        val measured = root.measureChild(Measure.pack(MeasureResultType.COMPLETELY_MEASURED, width, height), Measure.pack(MeasureResultType.COMPLETELY_MEASURED, width, height))
        root.place(0, 0, maxOf(width, Measure.width(measured)), Measure.height(measured), false)
    }
}
