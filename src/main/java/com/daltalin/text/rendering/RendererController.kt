/*
 * Keeps a tree of renderers under a RootRenderer in step with the TreeSpan of BlockSpans over a
 * text, and answers which renderers show a given char or char range. When set on a Spannable,
 * onSpanAdded gets the engine and the TreeSpan, registers this object as watcher and builds
 * renderers for the existing tree through attachNode. After that, the TreeWatcher callbacks
 * insert, detach or invalidate renderers as nodes and spans change. Each node keeps its renderer
 * in its data map under KEY_RENDERER, and span nodes are also indexed by span id and by renderer.
 * A paragraph's bound TextRenderer may be followed by further TextRenderer siblings up to the one
 * reporting isLastParagraphRenderer, and most methods walk that chain.
 */
package com.daltalin.text.rendering

import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.span.BlockSpan
import com.daltalin.text.span.ControlSpan
import com.daltalin.text.span.InlineSpan
import com.daltalin.text.span.NoCopySpan
import com.daltalin.text.span.Span
import com.daltalin.text.span.TreeSpan
import com.daltalin.text.span.TreeSpan.LineNode
import com.daltalin.text.span.TreeSpan.Node
import com.daltalin.text.span.TreeSpan.SpanNode
import com.daltalin.text.span.TreeSpan.TreeWatcher
import unnamed.EngineProvider
import unnamed.MainThreadCheck
import unnamed.RangeChecks
import unnamed.RenderContext
import unnamed.RenderList
import unnamed.RootRenderer

/**
 * Keeps the renderer tree in sync with the tree of BlockSpans of the text.
 * Maps every BlockSpan to its Renderer and back.
 */
internal class RendererController(private val root: RootRenderer) : Span(), TreeWatcher, NoCopySpan {
    /**
     * Set once in onSpanAdded; whether it is initialized is also the attached flag checked there,
     * so a second attach fails.
     */
    private lateinit var engine: RenderingEngine
    private lateinit var text: Spanned
    private lateinit var treeSpan: TreeSpan<BlockSpan>
    /**
     * Set by beforeNodeTextChanged and cleared by afterNodeTextChanged; getRendererOf and
     * getRenderersOf throw IllegalStateException while it is true.
     */
    var textChanging = false
        private set
    /**
     * Keyed by the id that refreshId returns for a span node's span; filled in bindRenderer,
     * emptied in removeRenderer, and a span already present fails the check there.
     */
    private val renderersById = HashMap<Int, Renderer>()
    /**
     * Reverse map read by getSpanOf; bindRenderer adds only renderers of SpanNodes, so
     * TextRenderers of line nodes never enter it.
     */
    private val spansByRenderer = HashMap<Renderer, BlockSpan>()

    val renderContext: RenderContext
        get() = engine.renderContext

    /**
     * Returns null for any renderer not bound to a span node, such as a TextRenderer built for a
     * line node.
     */
    fun getSpanOf(renderer: Renderer): BlockSpan? {
        MainThreadCheck.assertMainThread()
        return spansByRenderer[renderer]
    }

    /**
     * Finds the renderer that shows the char at 'index' of the text
     */
    fun getRendererOf(index: Int): Renderer {
        MainThreadCheck.assertMainThread()
        check(!textChanging) {
            "Can't be called during a text change"
        }
        val length = text.length
        // The range includes text.length, so a caret after the last char still resolves; any other
        // index reaches the IndexOutOfBoundsException below.
        if (index in 0..length) {
            // Depth first: children are tried before the node itself, but only when the node's
            // renderer has a child list, so nodes under leaf renderers are never searched. For
            // text "ab\n" (length 3) and index 3, a node ending at 3 is skipped because char 2 is
            // '\n', so only a node starting at 3 can match.
            fun findAt(node: Node): Node? {
                // Find the deepest node at (index).
                // Priorities deeper nodes over the parent nodes
                val nodeRenderer = getNodeRenderer(node)
                if (getChildrenOf(nodeRenderer) != null) {
                    for (c in node.children) {
                        findAt(c)?.let {
                            return it
                        }
                    }
                }
                // Half-open test: a node covering [2,5) matches index 2, 3 and 4 but not 5.
                if (node.start <= index && node.end > index) {
                    return node
                } else if (index == text.length && index == node.start) {
                    return node
                } else if (node.end == index && index == text.length) {
                    // Skip the empty section after a trailing '\n', it doesn't contain 'index'
                    val charAt = text.getOrNull(index - 1)
                    return if (charAt != '\n') node else null
                }
                return null
            }
            // The !! throws NullPointerException if no node in the tree matches index.
            val node = findAt(treeSpan.root)!!
            val nodeRenderer = getNodeRenderer(node)
            if (nodeRenderer != null) {
                // The following code looks for the exact TextRenderer containing the 'index' if there is
                // any.
                // Note that a single LineNode might have multiple associated TextRenderers
                val lastVisibleLine = nodeRenderer as? TextRenderer ?: return nodeRenderer
                if (lastVisibleLine.isLastParagraphRenderer()) return nodeRenderer
                // Reached only when more TextRenderers of the paragraph follow; the cast throws
                // ClassCastException if the next sibling is anything else.
                val isFirstVisible: TextRenderer? = lastVisibleLine.nextSibling as TextRenderer

                if (lastVisibleLine.start <= index && lastVisibleLine.end > index) return nodeRenderer

                // Look through the following TextRenderers of the same paragraph
                var current: TextRenderer? = isFirstVisible
                while (current is TextRenderer) {
                    // Example: renderers [0,4), [4,8), [8,10) and index 9: the first two fail the
                    // range test and the last one is returned by the next == null branch without a
                    // range check, so it also takes an index at the paragraph's end.
                    val next = if (!current.isLastParagraphRenderer()) {
                        current.nextSibling as TextRenderer
                    } else {
                        null
                    }
                    when {
                        // We are at the last TextRenderer of the paragraph
                        next == null -> return current
                        current.start <= index && current.end > index -> return current
                    }
                    current = next
                }
            }
            // No renderer is bound to the found node
            throw AssertionError()
        }
        throw IndexOutOfBoundsException("$index out of bounds of 0..${text.length}")
    }

    /**
     * Returns the list of renderers that show the chars between the start and end char positions
     */
    fun getRenderersOf(start: Int, end: Int): MutableList<Renderer> {
        MainThreadCheck.assertMainThread()
        check(!textChanging) {
            "Can't be called during a text change"
        }
        RangeChecks.checkRange(text, start, end)
        val renderers = mutableListOf<Renderer>()

        fun addRenderers(node: Node) {
            val nodeRenderer = getNodeRenderer(node)
            // Overlap test with [ ] as the query and { } as the node: the node starts inside the
            // query, the query starts inside the node, equal starts, or equal ends. The last two
            // admit empty queries: start == end == 4 matches a node starting at 4 although end >
            // node.start fails.
            if (
                (start <= node.start && end > node.start) // [ { ]
                || (node.start <= start && node.end > start) // { [ }
                || (node.start == start) // [ { }
                || (node.end == end) // { } ]
            ) {
                // A LineNode or a node whose renderer has no child list counts as a leaf; any
                // other overlapping node falls through to its children.
                if (node is LineNode || getChildrenOf(nodeRenderer) == null) {
                    // A leaf node: add its renderer and all the following TextRenderers
                    // of the same paragraph
                    val lastVisibleLine = getNodeRenderer(node)
                    if (lastVisibleLine != null) {
                        val isVisibleLine = lastVisibleLine is TextRenderer
                        val isFirstVisible = (lastVisibleLine as? TextRenderer)?.let { l ->
                            if (!l.isLastParagraphRenderer()) {
                                lastVisibleLine.nextSibling as TextRenderer
                            } else {
                                null
                            }
                        }
                        // A TextRenderer is added only if its own range overlaps the query; any
                        // other leaf renderer is added because its node already overlapped.
                        if (isVisibleLine) {
                            val lastVisibleLine = lastVisibleLine as TextRenderer
                            if (
                                (start <= lastVisibleLine.start && end > lastVisibleLine.start) // [ { ]
                                || (lastVisibleLine.start <= start && lastVisibleLine.end > start) // { [ }
                                || (lastVisibleLine.start == start) // [ { }
                                || (lastVisibleLine.end == end) // { } ]
                            ) {
                                renderers.add(lastVisibleLine)
                            }
                        } else {
                            renderers.add(lastVisibleLine)
                        }
                        // Walks the rest of the paragraph, adding each TextRenderer that overlaps;
                        // for query [5,6) over renderers [0,4) and [4,8), only the second is
                        // added.
                        var current: TextRenderer? = isFirstVisible
                        while (current is TextRenderer) {
                            val l = if (!current.isLastParagraphRenderer()) {
                                current.nextSibling as TextRenderer
                            } else {
                                null
                            }
                            if (
                                (start <= current.start && end > current.start) // [ { ]
                                || (current.start <= start && current.end > start) // { [ }
                                || (current.start == start) // [ { }
                                || (current.end == end) // { } ]
                            ) {
                                renderers.add(current)
                                current = l
                            } else {
                                current = l
                            }
                        }
                    }
                    return
                }
            }
            // Reached for overlapping containers and for every node that does not overlap, so the
            // whole tree is walked and each child is tested again on its own.
            for (c in node.children) {
                addRenderers(c)
            }
        }
        addRenderers(treeSpan.root)
        return renderers
    }

    /**
     * Only the root and ContentRenderers hold children; null marks a leaf renderer, which the
     * lookups and insertions below rely on.
     */
    private fun getChildrenOf(renderer: Renderer?): RenderList<Renderer>? {
        return when {
            renderer === root -> root.children
            renderer is ContentRenderer -> renderer.content
            else -> null
        }
    }

    /**
     * Runs when this span is set on a Spannable; attaching twice fails the check, and a text
     * without an engine makes the !! throw.
     */
    override fun onSpanAdded(text: Spannable, start: Int, end: Int, flags: Int, isRestored: Boolean) {
        check(!::engine.isInitialized) {
            "Already attached"
        }
        this.engine = EngineProvider.getEngine(text)!!
        this.text = text
        treeSpan = TreeSpan.obtain(text, BlockSpan::class.java)
        treeSpan.addWatcher(this)
        // The root node of the treeSpan is bound to the root renderer
        treeSpan.root.data[KEY_RENDERER] = this.root
        treeSpan.root.children.forEach {
            attachNode(root, it)
        }
    }

    override fun beforeNodeTextChanged(node: Node, start: Int, end: Int, flags: Int) {
        MainThreadCheck.assertMainThread()
        // Only raises the flag; renderer invalidation waits for afterNodeTextChanged.
        textChanging = true
    }

    override fun onNodeAdded(parent: Node, child: Node) {
        MainThreadCheck.assertMainThread()
        val parentRenderer = getNodeRenderer(parent)!!
        // A node that was removed while its span stayed in the text keeps its renderer in data, so
        // it is reinserted rather than rebuilt and bindRenderer is not repeated.
        var renderer = child.data[KEY_RENDERER] as Renderer?

        if (renderer == null) {
            // If the node already has a renderer, it is not re-created
            renderer = when (child) {
                is SpanNode -> (child.span as BlockSpan).render(renderContext, text)
                is LineNode -> TextRenderer(renderContext, text, child.start, child.end)
                else -> return
            }
            bindRenderer(child, renderer)
        }
        // If the parent renderer has no child list, nothing is inserted, though the child stays
        // bound.
        val list = getChildrenOf(parentRenderer) ?: return
        val previousSibling = child.previousSibling
        // Anchoring on the previous sibling's last TextRenderer puts the new renderer after every
        // split renderer of that paragraph, not between them.
        val previous = if (previousSibling != null) getVisibleRenderer(previousSibling) else null
        val nextSibling = child.nextSibling
        val next = if (nextSibling != null) getNodeRenderer(nextSibling) else null
        if (previous != null) {
            // After the previousSibling
            list.addAfter(previous, renderer)
        } else if (next != null) {
            // Before the nextSibling
            list.addBefore(next, renderer)
        } else {
            // At the end of the list
            list.add(renderer)
        }
    }

    override fun onNodeRemoved(parent: Node, child: Node) {
        MainThreadCheck.assertMainThread()

        // Detaches the node's renderer and each following TextRenderer of its paragraph from its
        // parent list; bindings are dropped only for spans no longer in the text.
        val lastVisibleLine = getNodeRenderer(child)

        if (lastVisibleLine != null) {
            val isFirstVisible = (lastVisibleLine as? TextRenderer)?.let { l ->
                if (!l.isLastParagraphRenderer()) {
                    lastVisibleLine.nextSibling as TextRenderer
                } else {
                    null
                }
            }
            // A renderer with a null parent is skipped rather than removed.
            lastVisibleLine.parent?.children?.remove(lastVisibleLine)
            // A span that is no longer in the text loses its renderer
            val isSpanDead = child is SpanNode && !text.hasSpan(child.span)
            if (isSpanDead) {
                removeRenderer(child, lastVisibleLine)
            }
            var current: TextRenderer? = isFirstVisible
            while (current is TextRenderer) {
                val l = if (!current.isLastParagraphRenderer()) {
                    current.nextSibling as TextRenderer
                } else {
                    null
                }
                current.parent?.children?.remove(current)
                val wasSpanDeleteEvent = isFirstVisible == null
                if (wasSpanDeleteEvent && child is SpanNode && !text.hasSpan(child.span)) {
                    removeRenderer(child, current)
                }
                current = l
            }
        }
    }

    override fun onNodeSpanAdded(node: Node, span: Span, start: Int, end: Int, flags: Int, ex: Boolean) {
        MainThreadCheck.assertMainThread()
        // Only control or inline spans added to a line node matter here; when ex is true nothing
        // happens.
        if (!ex && node is LineNode && (span is ControlSpan || span is InlineSpan)) {
            val lastVisibleLine = getNodeRenderer(node)

            if (lastVisibleLine != null) {
                val isVisibleLine = lastVisibleLine is TextRenderer
                val isFirstVisible = (lastVisibleLine as? TextRenderer)?.let { l ->
                    if (!l.isLastParagraphRenderer()) {
                        lastVisibleLine.nextSibling as TextRenderer
                    } else {
                        null
                    }
                }
                // Invalidates every TextRenderer of the paragraph, then requests one render, which
                // is requested even if the line has no renderer bound.
                lastVisibleLine.invalidate()
                if (isVisibleLine) {
                    var current: TextRenderer? = isFirstVisible
                    while (current is TextRenderer) {
                        val l = if (!current.isLastParagraphRenderer()) {
                            current.nextSibling as TextRenderer
                        } else {
                            null
                        }
                        current.invalidate()
                        current = l
                    }
                }
            }
            renderContext.requestRender()
        }
    }

    override fun onNodeSpanRemoved(node: Node, span: Span, start: Int, end: Int, flags: Int, invalidated: Boolean) {
        MainThreadCheck.assertMainThread()
        // Mirrors onNodeSpanAdded; when invalidated is true nothing happens.
        if (!invalidated && node is LineNode && (span is ControlSpan || span is InlineSpan)) {
            val lastVisibleLine = getNodeRenderer(node)

            if (lastVisibleLine != null) {
                val isVisibleLine = lastVisibleLine is TextRenderer
                val isFirstVisible = (lastVisibleLine as? TextRenderer)?.let { l ->
                    if (!l.isLastParagraphRenderer()) {
                        lastVisibleLine.nextSibling as TextRenderer
                    } else {
                        null
                    }
                }
                lastVisibleLine.invalidate()
                if (isVisibleLine) {
                    var current: TextRenderer? = isFirstVisible
                    while (current is TextRenderer) {
                        val l = if (!current.isLastParagraphRenderer()) {
                            current.nextSibling as TextRenderer
                        } else {
                            null
                        }
                        current.invalidate()
                        current = l
                    }
                }
            }
            renderContext.requestRender()
        }
    }

    override fun onNodeSpanChanged(
        node: Node, span: Span, oldStart: Int, oldEnd: Int, oldFlags: Int,
        newStart: Int, newEnd: Int, newFlags: Int, invalidated: Boolean
    ) {
        // Only the main thread check runs; line ranges are updated in onNodeRangeChanged.
        MainThreadCheck.assertMainThread()
    }

    override fun onNodeRangeChanged(node: Node, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) {
        MainThreadCheck.assertMainThread()
        // Only line nodes' TextRenderers track a range, and only the renderer bound to the node is
        // updated, not the following split renderers of the paragraph.
        if (node !is LineNode) return
        (getNodeRenderer(node) as TextRenderer?)?.updateRange(newStart, newEnd)
    }

    override fun afterNodeTextChanged(node: Node, start: Int, end: Int, flags: Int) {
        // Cleared first so lookups are allowed again; then the edited line's whole paragraph is
        // invalidated, with no render request made here.
        textChanging = false
        if (node !is LineNode) return
        val lastVisibleLine = getNodeRenderer(node)

        if (lastVisibleLine != null) {
            val isVisibleLine = lastVisibleLine is TextRenderer
            val isFirstVisible = (lastVisibleLine as? TextRenderer)?.let { l ->
                if (!l.isLastParagraphRenderer()) {
                    lastVisibleLine.nextSibling as TextRenderer
                } else {
                    null
                }
            }
            lastVisibleLine.invalidate()
            if (isVisibleLine) {
                var current: TextRenderer? = isFirstVisible
                while (current is TextRenderer) {
                    val l = if (!current.isLastParagraphRenderer()) {
                        current.nextSibling as TextRenderer
                    } else {
                        null
                    }
                    current.invalidate()
                    current = l
                }
            }
        }
    }

    private fun bindRenderer(child: Node, renderer: Renderer) {
        // Binds new renderer and maps 'child' to the 'renderer'
        child.data[KEY_RENDERER] = renderer
        (child as? SpanNode)?.let {
            it.span?.apply {
                // A span already mapped fails the check with IllegalStateException; a renderer
                // already mapped to a span throws AssertionError.
                check(renderersById.put(refreshId(), renderer) == null) {
                    "$this already has a renderer"
                }
                if (spansByRenderer.put(renderer, this as BlockSpan) != null) throw AssertionError()
            }
        }
    }

    private fun removeRenderer(child: Node, renderer: Renderer) {
        // The node must still hold a binding, or AssertionError is thrown.
        child.data.remove(KEY_RENDERER) ?: throw AssertionError()
        // A TextRenderer returns after the data removal, skipping the span maps.
        if (renderer is TextRenderer) return
        // Any other renderer requires a SpanNode here; the cast throws ClassCastException
        // otherwise, and either map missing the entry throws AssertionError.
        child as SpanNode
        renderersById.remove(child.span.refreshId()) ?: throw AssertionError()
        spansByRenderer.remove(renderer) ?: throw AssertionError()
    }

    private fun getNodeRenderer(node: Node): Renderer? {
        return node.data[KEY_RENDERER] as Renderer?
    }

    /**
     * Returns the renderer of the node, or for a line node the last TextRenderer of its paragraph
     */
    private fun getVisibleRenderer(node: Node): Renderer? {
        val lastVisibleLine = getNodeRenderer(node)
        if (lastVisibleLine != null) {
            if (lastVisibleLine !is TextRenderer) return lastVisibleLine
            var current: TextRenderer = lastVisibleLine
            // Follows nextSibling until the renderer reporting isLastParagraphRenderer; the loop
            // has no other exit.
            while (true) {
                if (current.isLastParagraphRenderer()) return current
                current = current.nextSibling as TextRenderer
            }
        }
        return null
    }

    private fun attachNode(parentRenderer: Renderer, node: Node) {
        // Builds renderers top down for the initial tree: creates, binds and appends each renderer
        // to its parent's list, then recurses only into ContentRenderers, so nodes under other
        // renderers get no renderer here.
        val renderer = when (node) {
            is SpanNode -> {
                (node.span as BlockSpan).render(renderContext, text)
            }
            is LineNode -> {
                TextRenderer(renderContext, text, node.start, node.end)
            }
            else -> throw AssertionError()
        }
        bindRenderer(node, renderer)
        // A parent without a child list throws IllegalArgumentException, whereas onNodeAdded skips
        // the insertion.
        requireNotNull(getChildrenOf(parentRenderer)) {
            "Unsupported renderer type ${renderer::class.java.simpleName}"
        } += renderer
        if (renderer is ContentRenderer) node.children.forEach {
            attachNode(renderer, it)
        }
    }

    // One level above the priority of a block tree span, with 7 in the low bits
    override fun getPriority() = (((TreeSpan(BlockSpan::class.java).getPriority() ushr 24) + 1) shl 24) or 7

    /**
     * Every instance hashes alike from the constant toString, but equals is identity, so only the
     * same object is equal; the two stay consistent.
     */
    override fun hashCode() = toString().hashCode()

    override fun equals(other: Any?) = this === other

    override fun toString() = "RendererController"

    companion object {
        /**
         * Key in each node's data map for its bound renderer; the root node holds the RootRenderer
         * under it.
         */
        private const val KEY_RENDERER = "com.daltalin.text.key.renderer"
    }
}
