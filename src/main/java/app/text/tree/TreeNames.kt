package app.text.tree

import app.editor.tasks.SpanSource

/** The tree span's names for the node classes beside it. */
typealias TreeNode = RangeNode
typealias NodeIterator = SpanIterator
typealias AttachedSpan = SpanNode
typealias TreeSpanChild = NodeListener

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
