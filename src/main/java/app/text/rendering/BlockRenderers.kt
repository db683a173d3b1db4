package app.text.rendering

import app.editor.tasks.SpannableEditor
import app.text.tree.LineNumberSpan
import app.text.tree.RangeNode
import app.text.tree.TextSpan
import app.text.tree.TreeSpan
import app.text.tree.spanSequence

/** The renderer of a block span: it draws the gutter and holds the block's lines in its body. */
typealias BlockRenderer = LineNumberSpan

/** The part of a block renderer that holds the renderers of the block's lines. */
val LineNumberSpan.body: MeasureChild
    get() = childMeasure

/** The spans of the class set on the text. */
fun <T> SpannableEditor.getSpans(type: Class<T>): Sequence<T> = spanSequence(spanClass = type)

/** The first span of the class set on the text. */
inline fun <reified T> SpannableEditor.getText(): T = getSpans(T::class.java).first()

fun SpannableEditor.containsSpan(span: Any?): Boolean = span is TextSpan && hasSpan(span)

/** The root node of the tree span. */
val TreeSpan.rangeNode: RangeNode
    get() = tree

/**
 * The renderers that show a node: its own and, for a paragraph split over several renderers, the
 * rest of the chain up to the head.
 */
internal fun TextRenderLookupCoroutine(owner: BlockRendererController, node: RangeNode): Iterator<RenderNode> {
    val renderer = BlockRendererController.getRenderer(node) ?: return emptyList<RenderNode>().iterator()
    val chain = arrayListOf(renderer)
    var current = renderer as? TextRenderer
    while (current != null && !current.isLast()) {
        current = current.next as TextRenderer
        chain.add(current)
    }
    return chain.iterator()
}
