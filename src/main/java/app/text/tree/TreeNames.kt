package app.text.tree

import app.editor.tasks.SpanSource
import app.editor.tasks.SpannableEditor
import app.text.rendering.SpanGroup

/** The tree span's names for the node classes beside it. */
typealias TreeNode = RangeNode
typealias AttachedSpan = SpanNode
typealias TreeSpanChild = NodeListener

/** The line nodes of a tree without spans: the root's children. */
val RootNode.lines: SpanGroup<RangeNode>
    get() = observers

/** Rebuilds the node's children from the spans inside it (a line has none). */
fun RangeNode.update() = reattach()

/** False once the node no longer maps to a range of the text. */
fun RangeNode.isLive(): Boolean = isMapped()

/** The node's range as mapped through the pending edit; -1 when it no longer maps. */
fun RangeNode.getRangeStart(): Int = getMappedStart()

fun RangeNode.getRangeEnd(): Int = getMappedEnd()

/** The spans of the class set on the text. */
fun <T> SpanSource.spanSequence(spanClass: Class<T>): Sequence<T> =
    spanSequence(spanClass as Class<*>).map { spanClass.cast(it) }

/** Walks a node's children for the tree span: a SpanIterator whose nodes are never null. */
class NodeIterator(root: RangeNode) {
    private val iterator = SpanIterator(root)

    fun hasNext(): Boolean = iterator.hasNext()

    fun next(): RangeNode = iterator.next()!!

    fun previous(): RangeNode = iterator.previous()!!

    fun remove() = iterator.remove()

    fun insertNode(node: RangeNode) = iterator.insertNode(node)
}

/** The first span of the class set on the text, or null. */
fun <T> SpanSource.firstSpanOf(spanClass: Class<T>): T? = spanClass.cast(firstSpanOf(spanClass as Class<*>))

/** Sets the span over the whole text with the given flags. */
fun SpannableEditor.attachSpan(span: TextSpan, flags: Int) = attachSpan(span, flags)

/** The node's range; both throw while it is unset. */
fun RangeNode.start(): Int = getStart()

fun RangeNode.end(): Int = getEnd()
