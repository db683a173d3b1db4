package com.daltalin.text.span

import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned

/**
 * Keeps the spans of one type on a text as a tree: a span node holds the spans that lie inside
 * it, and every paragraph (a line with its line break) outside a nested span is a line node. The
 * root covers the whole text; after a trailing line break it ends with an empty line node.
 * After each change the tree is built again and the old nodes are kept wherever they still stand
 * (a span node for the same span, line nodes in their order), so the watchers only hear of nodes
 * that came, went or moved.
 */
class TreeSpan<T>(val type: Class<T>) : Span(), TextWatcher, SpanWatcher, NoCopySpan {

    open class Node(var start: Int, var end: Int) {
        val data: MutableMap<String, Any?> = HashMap()
        var children: List<Node> = emptyList()
            internal set
        var parent: Node? = null
            internal set

        val previousSibling: Node?
            get() = parent?.children?.let { it.getOrNull(it.indexOf(this) - 1) }

        val nextSibling: Node?
            get() = parent?.children?.let { siblings -> siblings.indexOf(this).let { if (it < 0) null else siblings.getOrNull(it + 1) } }
    }

    class SpanNode(val span: Span, start: Int, end: Int) : Node(start, end)

    class LineNode(start: Int, end: Int) : Node(start, end)

    interface TreeWatcher {
        fun beforeNodeTextChanged(node: Node, start: Int, end: Int, flags: Int)
        fun onNodeAdded(parent: Node, child: Node)
        fun onNodeRemoved(parent: Node, child: Node)
        fun onNodeSpanAdded(node: Node, span: Span, start: Int, end: Int, flags: Int, ex: Boolean)
        fun onNodeSpanRemoved(node: Node, span: Span, start: Int, end: Int, flags: Int, invalidated: Boolean)
        fun onNodeSpanChanged(node: Node, span: Span, oldStart: Int, oldEnd: Int, oldFlags: Int, newStart: Int, newEnd: Int, newFlags: Int, invalidated: Boolean)
        fun onNodeRangeChanged(node: Node, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int)
        fun afterNodeTextChanged(node: Node, start: Int, end: Int, flags: Int)
    }

    val root = Node(0, 0)
    private lateinit var text: Spanned
    private val watchers = ArrayList<TreeWatcher>()
    private var changeStart = 0
    private var changeEnd = 0
    private var changeFlags = 0

    fun addWatcher(watcher: TreeWatcher) {
        watchers.add(watcher)
    }

    fun removeWatcher(watcher: TreeWatcher) {
        watchers.remove(watcher)
    }

    override fun getPriority(): Int = (10 shl 24) or 7

    private fun attach(text: Spannable) {
        this.text = text
        root.end = text.length
        root.children = build(0, text.length, true)
        root.children.forEach { adopt(root, it) }
        text.setSpan(this, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        if (text is Editable) text.addWatcher(this, priority)
    }

    private fun adopt(parent: Node, child: Node) {
        child.parent = parent
        child.children.forEach { adopt(child, it) }
    }

    /** The nodes of [start, end): the outermost spans of the type in it, and the paragraphs between them. */
    private fun build(start: Int, end: Int, atRoot: Boolean): List<Node> {
        val spans = text.getSpanEntries(start, end, type).filter {
            it.span is Span && it.start >= start && it.end <= end && it.start < it.end && !(it.start == start && it.end == end && !atRoot)
        }
        val outer = spans.filter { s -> spans.none { o -> o !== s && o.start <= s.start && o.end >= s.end && (o.start < s.start || o.end > s.end) } }
            .sortedBy { it.start }
        val nodes = ArrayList<Node>()
        var position = start
        for (entry in outer) {
            if (entry.start < position) continue
            addLines(nodes, position, entry.start, false)
            val node = SpanNode(entry.span as Span, entry.start, entry.end)
            node.children = build(entry.start, entry.end, false)
            nodes.add(node)
            position = entry.end
        }
        addLines(nodes, position, end, atRoot && end == text.length)
        return nodes
    }

    private fun addLines(nodes: MutableList<Node>, start: Int, end: Int, atTextEnd: Boolean) {
        var lineStart = start
        for (i in start until end) {
            if (text[i] == '\n') {
                nodes.add(LineNode(lineStart, i + 1))
                lineStart = i + 1
            }
        }
        if (lineStart < end || atTextEnd) nodes.add(LineNode(lineStart, end))
    }

    /** Builds the tree again, keeps what still stands, and tells the watchers of the rest. */
    private fun update() {
        root.end = text.length
        reconcile(root, build(0, text.length, true))
    }

    private fun reconcile(parent: Node, fresh: List<Node>) {
        val old = parent.children
        val kept = ArrayList<Node>()
        val oldLines = gaps(old)
        val added = ArrayList<Node>()
        val nested = ArrayList<Pair<Node, List<Node>>>()
        var gap: Span? = null
        for (node in fresh) {
            val match = when (node) {
                is SpanNode -> old.firstOrNull { it is SpanNode && it.span === node.span }.also { gap = node.span }
                else -> oldLines[gap]?.removeFirstOrNull()
            }
            if (match == null) {
                kept.add(node)
                added.add(node)
                continue
            }
            if (match.start != node.start || match.end != node.end) {
                val oldStart = match.start
                val oldEnd = match.end
                match.start = node.start
                match.end = node.end
                watchers.toList().forEach { it.onNodeRangeChanged(match, oldStart, oldEnd, node.start, node.end) }
            }
            kept.add(match)
            nested.add(match to node.children)
        }
        old.filter { o -> kept.none { it === o } }.forEach { gone ->
            watchers.toList().forEach { it.onNodeRemoved(parent, gone) }
            gone.parent = null
        }
        parent.children = kept
        kept.forEach { it.parent = parent }
        added.asReversed().forEach { announce(parent, it) }
        nested.forEach { (node, children) -> reconcile(node, children) }
    }

    /** The line nodes by the span node before them (null before the first), so lines are only kept between the same spans. */
    private fun gaps(nodes: List<Node>): MutableMap<Span?, MutableList<Node>> {
        val lines = HashMap<Span?, MutableList<Node>>()
        var gap: Span? = null
        for (node in nodes) {
            if (node is SpanNode) gap = node.span else lines.getOrPut(gap) { ArrayList() }.add(node)
        }
        return lines
    }

    /** A new node and then its children, each added before the ones after it are known. */
    private fun announce(parent: Node, node: Node) {
        node.children.forEach { it.parent = node }
        watchers.toList().forEach { it.onNodeAdded(parent, node) }
        node.children.asReversed().forEach { announce(node, it) }
    }

    private fun lines(node: Node, start: Int, end: Int): List<Node> =
        node.children.flatMap { child ->
            if (child.start > end || child.end < start) emptyList()
            else if (child is LineNode) listOf(child) else lines(child, start, end)
        }

    override fun beforeTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
        watchers.toList().forEach { it.beforeNodeTextChanged(root, start, end, semantics) }
    }

    override fun onTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
        changeStart = start
        changeEnd = end
        changeFlags = semantics
    }

    override fun afterTextChanged(text: Editable) {
        update()
        val changed = lines(root, changeStart, changeEnd)
        watchers.toList().forEach { watcher ->
            watcher.afterNodeTextChanged(root, changeStart, changeEnd, changeFlags)
            changed.forEach { watcher.afterNodeTextChanged(it, changeStart, changeEnd, changeFlags) }
        }
    }

    override fun onSpanAdded(text: Spannable, span: Span, start: Int, end: Int, semantics: Int, isFixedSpan: Boolean) {
        if (type.isInstance(span)) return update()
        lines(root, start, end).forEach { node -> watchers.toList().forEach { it.onNodeSpanAdded(node, span, start, end, semantics, isFixedSpan) } }
    }

    override fun onSpanRemoved(text: Spannable, span: Span, start: Int, end: Int, semantics: Int, isFixedSpan: Boolean) {
        if (type.isInstance(span)) return update()
        lines(root, start, end).forEach { node -> watchers.toList().forEach { it.onNodeSpanRemoved(node, span, start, end, semantics, isFixedSpan) } }
    }

    override fun onSpanMoved(text: Spannable, span: Span, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int, oldSemantics: Int, newSemantics: Int, isFixedSpan: Boolean) {
        if (type.isInstance(span)) return update()
        lines(root, minOf(oldStart, newStart), maxOf(oldEnd, newEnd)).forEach { node ->
            watchers.toList().forEach { it.onNodeSpanChanged(node, span, oldStart, oldEnd, oldSemantics, newStart, newEnd, newSemantics, isFixedSpan) }
        }
    }

    override fun toString(): String = "Tree(${type.simpleName})"

    companion object {
        /** The tree of the type that the text already has, or a new one set on it. */
        @Suppress("UNCHECKED_CAST")
        fun <T> obtain(text: Spannable, type: Class<T>): TreeSpan<T> =
            text.getSpans(0, text.length, TreeSpan::class.java).firstOrNull { it.type == type } as TreeSpan<T>?
                ?: TreeSpan(type).also { it.attach(text) }
    }
}
