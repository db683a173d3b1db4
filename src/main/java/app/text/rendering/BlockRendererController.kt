/*
 * Keeps a tree of render nodes in step with a tree of line and block-span ranges, and finds which
 * render node covers a text position. attach must run first: it binds the engine and editor, then
 * walks the range tree and gives each node a renderer through buildRenderers and register. After
 * that, NodeListener and SpanLifecycle callbacks (onAttached, onDetachedFrom, onRelease, onDetach)
 * create, reinsert, shift or remove renderers as ranges change. Range nodes and renderers point at
 * each other through attribute and property maps, and spanIndex maps span ids to renderers.
 */
package app.text.rendering

import app.editor.tasks.Affinity
import app.editor.tasks.EditRange
import app.editor.tasks.PositionCodec
import app.editor.tasks.SourceEdits
import app.editor.tasks.SpannableEditor
import app.text.engine.findEngine
import app.text.tree.AttachedSpan
import app.text.tree.BlockSpan
import app.text.tree.FileEntry
import app.text.tree.LineNode
import app.text.tree.LineNumberManager
import app.text.tree.LineNumberSpan
import app.text.tree.LineSpan
import app.text.tree.NodeListener
import app.text.tree.RangeNode
import app.text.tree.RootNode
import app.text.tree.SpanLifecycle
import app.text.tree.SpanMarkerType
import app.text.tree.TextSpan
import app.text.tree.TreeSpan
import app.util.SpanPool

internal class BlockRendererController(
    private val rootRenderer: LanguageBase
) : TextSpan(), NodeListener, SpanLifecycle, FileEntry, SpanMarkerType {
    /**
     * Set once in attach; a second attach throws because this is already initialized. Every
     * getContext call reads it, so none of them may come before attach.
     */
    private lateinit var engine: TextEngine
    lateinit var text: SpannableEditor
    private lateinit var treeSpan: TreeSpan

    /**
     * Maps a block span's spanId to its renderer, so two renderers can't be registered for the
     * same span.
     */
    private val spanIndex = SpanPool()
    private val blockSpanClass: Class<*> = BlockSpan::class.java

    /**
     * Walks the tree before the chosen node's renderer is read, so it must run on the thread that
     * getContext().checkAccess() allows.
     */
    fun findRendererAt(position: Int): RenderNode {
        getContext().checkAccess()

        val len = text.length
        val pos = PositionCodec.offset(position)

        if (pos < 0 || pos > len) {
            throw IndexOutOfBoundsException("${PositionCodec.describe(position)} out of bounds of 0..${text.length}")
        }

        val tree = treeSpan.tree
        // Pre-order walk: go to the first child through observers, then to the next sibling, and
        // climb up through parents when a branch runs out.
        var range: RangeNode? = tree.observers.firstOrNull()
        var candidate: RangeNode? = null

        // a line ending at the position whose ancestors are all block containers
        var directBlock: RangeNode? = null
        // the outermost block without a container around the last matching line
        var indirectBlock: RangeNode? = null

        search@ while (range != null) {
            if (range is LineNode) {
                val line = range as LineNode
                val end = line.end
                val start = line.start

                val p = PositionCodec.offset(position)
                // A line matches when start <= offset <= end. An offset strictly inside a line
                // whose ancestors all have containers settles the search at once.
                if (start <= p && p <= end) {
                    if (PositionCodec.offset(position) == end) {
                        // a position right after a line break belongs to the next line
                        if (start >= end || !SourceEdits.isLineBreak(end - 1, text)) {
                            if (containsBlock(line)) {
                                directBlock = line
                            } else {
                                // Overwritten at each later matching line, so the fallback uses
                                // the last line seen in tree order.
                                indirectBlock = findBlockAncestor(line)
                            }
                        }
                    } else {
                        if (containsBlock(line)) {
                            candidate = line
                            break
                        } else {
                            indirectBlock = findBlockAncestor(line)
                        }
                    }
                }
            }

            var next = range.observers.firstOrNull()
            if (next == null) {
                next = range.next as RangeNode?
            }

            var current: RangeNode = range
            // Climbs until a parent has a next sibling. Reaching the tree root ends the whole
            // search.
            while (next == null) {
                current = current.parent ?: break

                if (current === tree) {
                    break@search
                }
                next = current.next as RangeNode?
            }

            range = next
        }

        if (candidate == null) {
            // A line that ends exactly at the position wins over one found only through an
            // enclosing block. If both are null, the !! below throws.
            candidate = directBlock ?: indirectBlock
        }

        val node = candidate!!

        // refresh the engine as long as a renderer of the node still needs it
        processRestart@ while (true) {
            // Each pass iterates the node's renderers. If an attached one is dirty, the engine
            // refreshes and the pass starts over. The loop ends only when a full pass finds no
            // dirty attached renderer.
            val it = TextRenderLookupCoroutine(this, node)
            while (true) {
                if (!it.hasNext()) {
                    break@processRestart
                }
                val next = it.next()
                if (!(next as RenderNode).isAttached()) {
                    continue
                }
                if (next.isDirty()) {
                    break
                }
            }

            engine.refresh(true)
        }

        val renderer: RenderNode? = getRenderer(node)
        if (renderer != null) {
            val paragraph = if (renderer is TextRenderer) renderer as TextRenderer else null

            // A TextRenderer whose isHead() is false continues through next into more renderers
            // for the same line.
            val following: TextRenderer? = if (paragraph != null && !paragraph.isHead()) {
                renderer.next as TextRenderer
            } else {
                null
            }

            if (following == null) {
                return renderer
            }

            // a paragraph split over several renderers: pick the one covering the position
            val first = renderer as TextRenderer
            // An offset equal to a piece's rangeEnd with UPSTREAM affinity stays with that piece.
            // Example: pieces [0,10) and [10,20), offset 10: upstream gives the first piece,
            // downstream gives the second.
            if (PositionCodec.offset(position) == first.rangeEnd
                && PositionCodec.affinity(position) == Affinity.UPSTREAM
            ) {
                return renderer
            }
            val firstStart = first.rangeStart
            val firstEnd = first.rangeEnd
            val firstOffset = PositionCodec.offset(position)
            if (firstStart <= firstOffset && firstOffset < firstEnd) {
                return renderer
            }

            var current: TextRenderer = following
            while (true) {
                val next = if (!current.isHead()) current.next as TextRenderer else null
                // The last piece in the chain takes any offset that no earlier piece took.
                if (next == null) {
                    return current
                }
                if (PositionCodec.offset(position) == current.rangeEnd &&
                    PositionCodec.affinity(position) == Affinity.UPSTREAM
                ) {
                    return current
                }
                val start = current.rangeStart
                val end = current.rangeEnd
                val offset = PositionCodec.offset(position)
                if (start <= offset && offset < end) {
                    return current
                }
                current = next
            }
        }

        // Reached only when the chosen node has no registered renderer.
        throw AssertionError()
    }

    /**
     * Reuses a registered renderer if one exists, and then only refreshes a TextRenderer's range.
     * Otherwise it builds a LineNumberSpan for an attached span or a TextRenderer for a line.
     * Other node types return here and get no renderer.
     */
    override fun onAttached(parent: RangeNode, node: RangeNode) {
        val parentRenderer: RenderNode? = getRenderer(parent)
        var renderer: RenderNode? = getRenderer(node)

        if (renderer == null) {
            if (node is AttachedSpan) {
                val span = node.key as BlockSpan
                val context = getContext()
                val manager = span as LineNumberManager
                val blockSpan = LineNumberSpan(manager, context)
                // Links the span's manager back to the renderer it now drives.
                manager.lineSpan = blockSpan
                renderer = blockSpan
            } else {
                if (node !is LineNode)
                    return

                val context = getContext()
                renderer = TextRenderer(context, text, node.start, node.end)
            }

            register(renderer, node)
        } else if (renderer is TextRenderer) {
            if (node is LineNode) {
                val line = node as LineNode
                renderer.setRange(line.start, line.end)
            }
        }

        // A renderer is inserted only when the parent's renderer has a container. Otherwise it
        // stays registered but out of the render tree.
        val container = parentRenderer?.let { getContainer(parentRenderer) }
        if (container != null) {
            var left: RenderNode? = null
            var right: RenderNode? = null

            if (node.previous != null) {
                // The last rendered line, which immediately precedes {node}
                left = getRenderer(node.previous as RangeNode)
                // The previous sibling's renderer may be the start of a chain, so insertion must
                // follow its final piece, not its first.
                if (left is TextRenderer) {
                    do {
                        val t = left as TextRenderer

                        // stop at the last TextRenderer of the line
                        if (t.isHead())
                            break

                        left = t.next as RenderNode?
                    } while (true)
                }
            }

            if (node.next != null) {
                right = getRenderer(node.next as RangeNode)
            }

            // Neighbours set the order: after the left sibling, else before the right sibling,
            // else appended to an empty container.
            if (left != null) {
                container.addAfter(left, renderer)
            } else if (right != null) {
                container.addBefore(right, renderer)
            } else {
                container.add(renderer)
            }
        }
    }

    override fun onDetachedFrom(parent: RangeNode, node: RangeNode) {
        getContext().checkAccess()

        val nodeRenderer = getRenderer(node)
        if (nodeRenderer != null) {
            val paragraph: TextRenderer? = if (nodeRenderer is TextRenderer) nodeRenderer as TextRenderer else null
            // The continuation chain is read before removal, while next still links the pieces.
            val child: TextRenderer? =
                if (paragraph != null && !paragraph.isHead()) nodeRenderer.next as TextRenderer else null

            val owner = nodeRenderer.parent
            owner?.children?.remove(nodeRenderer)

            // the block span is no longer part of the text
            if (node is AttachedSpan && !text.containsSpan(node.key)) {
                unregister(node)
            }

            // Removes every continuation piece, ending with the one whose isHead() is true.
            if (paragraph != null) {
                var current = child
                while (current != null) {
                    val following = if (!current.isHead()) current.next as TextRenderer else null
                    current.parent?.children?.remove(current)
                    current = following
                }
            }
        }
    }

    override fun onRangeChanged(node: RangeNode) {}

    /**
     * Moves a line's paragraph to a new range of the same length. Only the first paragraph
     * renderer can move, and a length change throws before anything is written.
     */
    override fun onRelease(line: LineNode) {
        val renderer = getRenderer(line)
        val paragraphRenderer = renderer as TextRenderer
        val start = line.start
        val end = line.end
        SourceEdits.checkRange(start, end, paragraphRenderer.spanText)
        if (!paragraphRenderer.isFirstParagraph()) {
            throw IllegalStateException("only the first paragraph renderer can be moved")
        } else {
            val length = end - start
            val paragraph = paragraphRenderer.paragraph
            if (length != paragraph.end - paragraph.start) {
                throw IllegalArgumentException("the new range must have the same length as the old one")
            } else {
                // Computed before the paragraph changes. Example: rangeStart 5 and new start 12
                // give delta 7, so a piece [5,9) becomes [12,16).
                val delta = start - paragraphRenderer.rangeStart
                SourceEdits.checkRange(start, end, paragraph.text as SpannableEditor)
                paragraph.start = start
                paragraph.end = end
                val range = paragraph.range as EditRange?
                if (range != null) {
                    if (length != range.end - range.start) {
                        throw IllegalArgumentException("The length of the range can not be changed")
                    }

                    range.start = start
                    range.end = end
                }

                // shift every renderer of the moved paragraph
                var current: TextRenderer? = paragraphRenderer
                // Shifts pieces along next until it reaches a renderer that is not a TextRenderer
                // or that belongs to another paragraph.
                do {
                    val next = current!!.next
                    current.rangeStart += delta
                    current.rangeEnd += delta
                    val following = if (next is TextRenderer) next as TextRenderer else null
                    current = following
                } while (current != null && current.paragraph === paragraph)

            }
        }
    }

    override fun onUpdate(line: LineNode) {}

    /**
     * True when every block-span ancestor up to the root has a renderer with a container, meaning
     * the line really sits in the render tree. Nodes of any other type throw.
     */
    fun containsBlock(node: RangeNode): Boolean =
        when {
            node is RootNode -> {
                true
            }
            node is AttachedSpan -> {
                val renderer = getRenderer(node)!!
                if (getContainer(renderer) != null) {
                    val parent = node.parent
                    parent != null && containsBlock(parent)
                } else false
            }
            node is LineNode -> {
                val parent = node.parent
                parent != null && containsBlock(parent)
            }
            else -> throw AssertionError()
        }

    /**
     * Climbs to the root and keeps overwriting result, so it returns the outermost block span
     * whose renderer has no container. If there is none, it returns the line itself.
     */
    fun findBlockAncestor(line: LineNode): RangeNode? {
        var result: RangeNode = line
        var ancestor: RangeNode? = line.parent!!

        do {
            if (ancestor !is RootNode) {
                if (ancestor !is AttachedSpan)
                    throw AssertionError()

                if (getContainer(getRenderer(ancestor)!!) == null)
                    result = ancestor
            }

            ancestor = ancestor?.parent
        } while (ancestor != null)

        return result
    }

    /**
     * Links both ways: the node's attributes point to the renderer, and the renderer's properties
     * point back to the node. Attached spans are also indexed by spanId. A span with a null key
     * skips the index.
     */
    fun register(renderer: RenderNode, node: RangeNode) {
        node.attributes[BlockRendererController.KEY.reference] = renderer
        val properties = renderer.properties

        properties[BlockRendererController.KEY.node] = node
        val spanNode = if (node is AttachedSpan) node as AttachedSpan else null
        if (spanNode != null) {
            val span = spanNode.key
            if (span == null) {
                return
            } else {
                // A non-null previous entry means the span already owns a renderer, which must not
                // be replaced silently.
                val previous = spanIndex.put(span.spanId, renderer)
                if (previous != null) {
                    throw IllegalStateException("$span already has a renderer")
                } else {
                    val old = properties.put(BlockRendererController.KEY.blockSpan, span)
                    if (old != null) {
                        throw AssertionError()
                    }
                }
            }
        }
    }

    /**
     * Reverses register. A missing link throws AssertionError. Any renderer that is not a
     * TextRenderer is treated as a block span's renderer, and its index entry and blockSpan
     * property must also exist.
     */
    fun unregister(node: RangeNode) {
        val renderer = node.attributes.remove(BlockRendererController.KEY.reference) as RenderNode?
            ?: throw AssertionError()

        val properties = renderer.properties
        if (properties.remove(BlockRendererController.KEY.node) == null) {
            throw AssertionError()
        }

        val textRenderer = if (renderer is TextRenderer) renderer as TextRenderer? else null
        if (textRenderer == null) {
            val span = (node as AttachedSpan).key
            val id = span!!.spanId
            val element = spanIndex.remove(id) as RenderNode?
            if (element == null) {
                throw AssertionError()
            }
            if (properties.remove(BlockRendererController.KEY.blockSpan) == null) {
                throw AssertionError()
            }
        }
    }

    /**
     * The root renderer's children act as the top container, and a block renderer's container is
     * its body's children. Every other renderer returns null and cannot hold children.
     */
    fun getContainer(renderer: RenderNode?): SpanGroup<RenderNode>? {
        val container = if (renderer === rootRenderer) {
            rootRenderer.children
        } else {
            return if (renderer is BlockRenderer) (renderer as LineNumberSpan).body.children else null
        }
        return container
    }

    /**
     * Reuses a TreeSpan already tracking BlockSpan if the editor has one; otherwise it creates and
     * attaches one. This lets several controllers share one range tree.
     */
    override fun attach(editor: SpannableEditor, start: Int, end: Int, flags: Int, silent: Boolean) {
        if (this::engine.isInitialized) {
            throw IllegalStateException("Already attached")
        }

        engine = findEngine(editor)!!
        text = editor

        val existing = editor.getSpans(TreeSpan::class.java)
                    .firstOrNull { it.spanClass == BlockSpan::class.java }

        treeSpan = existing ?: TreeSpan(editor, BlockSpan::class.java).also {
            editor.attachSpan(it, 64)
        }

        val tree = treeSpan.tree
        val renderers = tree.attributes

        // The tree root maps to rootRenderer, so getRenderer on the root returns the top
        // container's owner.
        renderers[BlockRendererController.KEY.reference] = rootRenderer
        val it = treeSpan.tree.observers.iterator()

        while (it.hasNext()) {
            val node = it.next()
            buildRenderers(rootRenderer, node)
        }

        // Adds a LineSpan for BlockSpan only if none exists, so a second one is not stacked.
        val lineSpan = editor.getSpans(LineSpan::class.java)
                        .firstOrNull { (it as LineSpan).spanType == BlockSpan::class.java }

        if (lineSpan == null) {
            editor.attachSpan(
                LineSpan(editor, BlockSpan::class.java),
                    64
            )
        }
    }

    /**
     * Depth-first build: each node is registered before its children, so a child is added to the
     * container of a renderer that already exists. Nodes that are neither attached spans nor lines
     * throw.
     */
    fun buildRenderers(parent: RenderNode?, node: RangeNode) {
        val renderer: RenderNode = if (node is AttachedSpan) {
            val s = node.key as BlockSpan
            val context = getContext()
            val manager = s as LineNumberManager
            val blockSpan = LineNumberSpan(manager, context)
            manager.lineSpan = blockSpan
            blockSpan
        } else {
            if (node !is LineNode) {
                throw AssertionError()
            }

            val context = getContext()
            val line = node as LineNode
            TextRenderer(context, text, line.start, line.end)
        }

        register(renderer, node)

        // maintain a proper hierarchy
        parent?.let { p ->
            getContainer(p)?.add(renderer)
        }

        val it = node.observers.iterator()
        while (it.hasNext()) {
            val child = it.next() as RangeNode
            buildRenderers(renderer, child)
        }
    }

    /**
     * Walks the same pre-order as findRendererAt and unregisters every non-root node. It stops
     * when climbing returns to the tree.
     */
    override fun prune(text: SpannableEditor) {
        val tree = treeSpan.tree
        var node = tree.observers.firstOrNull() as RangeNode?

        while (node != null) {
            if (node !is RootNode) {
                unregister(node)
            }

            var next = node.observers.firstOrNull() as RangeNode?
            if (next == null) {
                next = node.next as RangeNode?

                // cycle upward
                var parent: RangeNode = node
                while (next == null) {
                    parent = parent.parent ?: break

                    if (parent === tree) {
                        return
                    }
                    next = parent.next as RangeNode?
                }
            }

            node = next
        }
    }

    override fun getType(): Class<*>? = blockSpanClass

    override fun getFlags(): Int = -196601

    override fun onAttach(node: LineNode) {}

    /**
     * Resets the line's TextRenderer to the node's current bounds, and the cast fails if the
     * renderer is anything else.
     */
    override fun onDetach(node: LineNode) {
        val renderer = getRenderer(node)
        val range = renderer as TextRenderer
        range.setRange(node.start, node.end)
    }

    fun getContext(): RenderContext = engine.context
    override fun hashCode(): Int = -133375988
    /**
     * Identity equality keeps each controller distinct even though all of them share one hash
     * code.
     */
    override fun equals(other: Any?): Boolean = this === other
    override fun toString() = "BlockRendererController"

    /**
     * Attribute and property keys that link range nodes, renderers and block spans.
     */
    private object KEY {
        const val reference = "com.daltalin.text.rendering.BlockRendererController.key.renderer"
        const val node = "com.daltalin.text.rendering.BlockRendererController.key.node"
        const val blockSpan = "com.daltalin.text.rendering.BlockRendererController.key.block_span"
    }

    companion object {
        const val INITIAL = 0
        /**
         * Reads the link written by register, or by attach for the tree root. It returns null for
         * nodes that never got a renderer.
         */
        fun getRenderer(node: RangeNode): RenderNode? = node.attributes[KEY.reference] as RenderNode?
    }
}
