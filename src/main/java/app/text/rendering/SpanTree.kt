package app.text.rendering

/** The child groups of a render tree, the root's first, then each renderer's in pre-order. */
class SpanTree(val root: RenderNode) : Iterable<SpanGroup<*>> {
    override fun iterator(): Iterator<SpanGroup<*>> = sequence {
        val pending = ArrayDeque<RenderNode>()
        pending.addLast(root)
        while (pending.isNotEmpty()) {
            val node = pending.removeFirst()
            yield(node.children)
            pending.addAll(0, node.children.toList())
        }
    }.iterator()
}
