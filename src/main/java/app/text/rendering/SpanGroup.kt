package app.text.rendering

import app.text.tree.RangeNode
import app.util2.TreeElement

/**
 * Doubly linked list of tree elements owned by a node: a range node's children or a renderer's
 * children. An element is in at most one group at a time; a range node in a range node's group
 * has that node as its parent.
 */
class SpanGroup<T : TreeElement<T>>(@JvmField val owner: Any?) : Iterable<T> {
    @JvmField
    var head: T? = null

    @JvmField
    var tail: T? = null

    var size: Int = 0
        private set

    fun isEmpty(): Boolean = head == null

    /** Inserts the element as the new head. */
    fun setFirst(element: T) {
        val h = head
        if (h == null) link(element, null, null) else addBefore(h, element)
    }

    fun insertAfter(after: T, element: T) = addAfter(after, element)

    fun add(element: T) = link(element, tail, null)

    fun addAfter(left: T, element: T) = link(element, left, left.next)

    fun addBefore(right: T, element: T) = link(element, right.prev, right)

    private fun link(element: T, before: T?, after: T?) {
        check(element.group == null) { "$element is already in a group" }
        element.group = this
        element.prev = before
        element.next = after
        if (before == null) head = element else before.next = element
        if (after == null) tail = element else after.prev = element
        size++
        // a tree node's parent is the node whose children it is in
        if (element is RangeNode && owner is RangeNode) element.setParent(owner)
    }

    fun remove(element: T): Boolean {
        if (element.group !== this) return false
        val before = element.prev
        val after = element.next
        if (before == null) head = after else before.next = after
        if (after == null) tail = before else after.prev = before
        element.prev = null
        element.next = null
        element.group = null
        size--
        if (element is RangeNode) element.setParent(null)
        return true
    }

    fun clear() {
        while (true) remove(head ?: return)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var node = head
        override fun hasNext() = node != null
        override fun next(): T {
            val n = node ?: throw NoSuchElementException()
            node = n.next
            return n
        }
    }

    /** The layout flags and size of the renderer that owns this group (see SetupUtils.layoutSpans). */
    val flags: Int
        get() = (owner as? RenderNode)?.flags ?: 0

    fun width(): Int = (owner as? RenderNode)?.width ?: 0

    fun height(): Int = (owner as? RenderNode)?.height ?: 0
}
