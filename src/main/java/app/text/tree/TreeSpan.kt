/*
 * Keeps a tree of nodes under `tree` that follows where spans of `spanClass` lie in the editor
 * text, and rebuilds it when the text or matching spans change. The span callbacks, `computeRange`
 * and `onTextFinished` all widen one dirty range through `markDirty`. `flushDirty` then resets the
 * root to the full text length and updates it. `updateSpanTree` walks a node's children with a
 * `NodeIterator`. It emits `AttachedSpan` nodes for spans and per-line `MarkerSpan` nodes for the
 * gaps between them, reusing old nodes found by `pollMatchingSpan` and removing leftovers.
 * `getTree` throws while `dirty` is set, which `onTextFinished` clears.
 */
package app.text.tree

import app.collections.SpanPool
import app.util2.AppUtils
import app.editor.tasks.SpanComparator
import app.editor.tasks.SpanRange
import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpannableText
import app.editor.tasks.findLineEnd
import app.editor.tasks.findLineStart
import app.editor.tasks.findParagraphEnd
import app.editor.tasks.findParagraphStart
import app.editor.tasks.isLineBreak
import app.editor.tasks.markLineRange
import app.editor.tasks.spanRanges
import app.text.tree.LineNode as MarkerSpan
import app.spans.SpanUtils
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps a tree of nodes that covers the text for the spans of [spanClass].
 */
class TreeSpan(
    @JvmField val text: SpannableEditor,
    @JvmField val spanClass: Class<*>,
) : TextSpan(), SpanProvider<TreeSpanChild>, SpanListener, LayoutListener, SpanMarkerType {

    /**
     * Set by every span change, removal or move callback, whatever the span's class, and cleared
     * only at the end of onTextFinished; while true, getTree throws.
     */
    var dirty = false
    /**
     * newLength minus oldLength of the last edit seen by computeRange; reset to 0 by resetState.
     */
    @JvmField var lengthDelta = 0
    /**
     * Incremented only when markDirty opens a new dirty range, that is while dirtyStart is -1.
     */
    @JvmField var dirtyCount = 0
    /**
     * Becomes true once any markDirty call passes fromLayout, and stays true until flushDirty
     * clears it.
     */
    @JvmField var hasPendingChange = false
    /**
     * Looked up by span id in addAttachedSpan so an existing AttachedSpan node can be moved
     * instead of recreated.
     */
    @JvmField val spanPool = SpanPool()
    @JvmField
    val tree = RootNode(this)
    /**
     * Replaced as a whole by updateChildren, never modified in place.
     */
    @JvmField var children: Array<TreeSpanChild> = emptyArray()
    /**
     * start, end and rangeEnd hold the last edit as computed by computeRange: change start, change
     * start plus new length, and change start plus old length; -1 after resetState.
     */
    @JvmField var start = -1
    var end = -1
    @JvmField var rangeEnd = -1
    /**
     * Edit range widened to line or paragraph bounds; onTextFinished merges it with its own
     * widened range before marking dirty.
     */
    var lineStart = -1
    var lineEnd = -1
    /**
     * Union of all ranges passed to markDirty since the last flush; -1 means nothing is pending.
     */
    var dirtyStart = -1
    var dirtyEnd = -1

    /**
     * Marking the whole text dirty and flushing builds the tree right at construction, so getTree
     * has a tree to return before any edit.
     */
    init {
        toString()
        markDirty(0, text.length, false)
        flushDirty()
    }

    override fun onAttached(text: SpannableText) = Unit

    /**
     * Only non-layout changes to spans of spanClass widen the dirty range, but dirty is set for
     * any span, so getTree stays blocked until onTextFinished.
     */
    override fun onSpanChanged(text: SpannableEditor, span: TextSpan, start: Int, end: Int, oldLength: Int, fromLayout: Boolean) {

        if (!fromLayout && spanClass.isInstance(span)) {

            markDirty(start, end, false)
        }

        dirty = true
    }

    /**
     * Clears only the edit range; a dirty range already collected stays for the next flush.
     */
    override fun resetState(text: SpannableText, changeStart: Int, oldLength: Int, newLength: Int) {

        start = -1
        end = -1
        rangeEnd = -1
        lengthDelta = 0
        lineStart = -1
        lineEnd = -1
    }

    override fun onTextAttached(text: SpannableEditor, wasAttached: Boolean) {

        // Any text other than the one given at construction is refused: the span removes itself
        // from it and then throws.
        if (this.text !== text) {

            text.removeSpan(this)
            throw IllegalStateException("A TreeSpan shouldn't be manually attached to a text")
        }
    }

    override fun onSpanRemoved(text: SpannableEditor, span: TextSpan, start: Int, end: Int, oldLength: Int, fromLayout: Boolean) {

        if (!fromLayout && spanClass.isInstance(span)) {

            markDirty(start, end, false)
        }

        dirty = true
    }

    override fun getSpanType(): Class<*> = TreeSpanChild::class.java

    override fun getPriority(): Int = 65536 * -4 + 7

    /**
     * Example: replacing 3 chars with 5 at offset 10 gives start 10, end 15, rangeEnd 13 and
     * lengthDelta 2. Only the old range from start to rangeEnd is scanned for break characters.
     */
    override fun computeRange(text: SpannableText, changeStart: Int, oldLength: Int, newLength: Int) {

        start = changeStart
        end = changeStart + newLength
        rangeEnd = changeStart + oldLength
        lengthDelta = newLength - oldLength

        var ranR = false
        var ranN = false
        var pos = start

        // For a pure insertion oldLength is 0, the loop never runs and the range stays start to
        // end.
        while (pos < rangeEnd) {

            when (text.store.getChar(pos)) {

                '\u000B' -> ranR = true
                '\n', '\u000B' -> ranN = true
            }
            pos++
        }

        // A paragraph break takes precedence over a newline. In both cases the found end is
        // shifted by lengthDelta.
        if (ranR) {

            lineStart = findParagraphStart(start, text)
            lineEnd = findParagraphEnd(rangeEnd, text) + lengthDelta
        } else if (ranN) {

            lineStart = findLineStart(start, text)
            lineEnd = findLineEnd(rangeEnd, text) + lengthDelta
        } else {
            lineStart = start
            lineEnd = end
        }
    }

    override fun attachSpan(text: SpannableEditor, start: Int, end: Int, flags: Int, fromLayout: Boolean) {

        // A callback that removes this span is registered before throwing, so a manual attach is
        // undone.
        text.addCallback { text.removeSpan(this) }

        throw IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance")
    }

    /**
     * Equality depends on spanClass alone. hashCode uses toString, which is built from
     * spanClass.simpleName, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = (other as? TreeSpan)?.spanClass == spanClass

    override fun hashCode(): Int = toString().hashCode()

    override fun updateChildren(text: SpannableEditor, children: List<Any>) {

        // The passed children list is ignored; the text is queried again for TreeSpanChild spans
        // whose type is spanClass.
        this.children = text.spanSequence(spanClass = TreeSpanChild::class.java).filter { it.type == spanClass }.toList().toTypedArray()
    }

    /**
     * When attached, the new range [start, end) is scanned and widened to paragraph or line bounds
     * as in computeRange. It is merged by min/max with lineStart/lineEnd and marked dirty as a
     * layout change. The flush and the clearing of dirty happen whether or not the span was
     * attached.
     */
    override fun onTextFinished(text: SpannableEditor, wasAttached: Boolean) {

        if (wasAttached) {

            var sawRange = -1
            var hasLines = -1

            // If start and end are both -1 after resetState, this range is empty and the unwidened
            // pair is used.
            start.until(end).forEach { pos ->

                when (text[pos]) {

                    '\u000B' -> sawRange = 1
                    '\n', '\u000B' -> hasLines = 1
                }
            }

            val range = if (sawRange > 0) {

                findParagraphStart(start, text) to findParagraphEnd(end, text)
            } else if (hasLines > 0) {
                findLineStart(start, text) to findLineEnd(end, text)
            } else {
                start to end
            }

            lineStart = min(range.first, lineStart)
            lineEnd = max(range.second, lineEnd)
            markDirty(lineStart, lineEnd, true)
        }

        flushDirty()
        dirty = false
    }

    /**
     * Both the old and the new position are marked, so the dirty range becomes their union.
     */
    override fun onSpanMoved(text: SpannableEditor, span: TextSpan, fromStart: Int, fromEnd: Int, oldLength: Int, toStart: Int, toEnd: Int, newLength: Int, fromLayout: Boolean) {

        if (!fromLayout && spanClass.isInstance(span)) {

            markDirty(fromStart, fromEnd, false)
            markDirty(toStart, toEnd, false)
        }

        dirty = true
    }

    fun getTree(): RootNode {

        if (dirty) {
            throw IllegalStateException("The tree is currently being updated and can't be accessed")
        }

        return tree
    }

    /**
     * Keeps a single contiguous range. Example: marking 5..8 and then 2..6 leaves dirtyStart 2 and
     * dirtyEnd 8.
     */
    fun markDirty(start: Int, end: Int, fromLayout: Boolean) {

        hasPendingChange = fromLayout || hasPendingChange

        if (dirtyStart == -1) {

            dirtyCount++
            dirtyStart = start
            dirtyEnd = end
        } else {
            dirtyStart = min(start, dirtyStart)
            dirtyEnd = max(end, dirtyEnd)
        }
    }

    /**
     * The dirty range only decides whether a rebuild happens: the root is always reset to cover 0
     * to text length.
     */
    fun flushDirty() {

        if (dirtyStart == -1) {
            return
        }

        AppUtils.nowMillis()
        val textLength = text.length
        tree.setRange(0, textLength)
        tree.update()

        hasPendingChange = false
        dirtyStart = -1
        dirtyEnd = -1
    }

    fun addAttachedSpan(iterator: NodeIterator, span: TextSpan, start: Int, end: Int) {

        // A node with the same span key ahead of the cursor is reused first. Otherwise a pooled
        // node for the span id is detached from its parent's observers and moved here, and only
        // then is a new node created.
        val node = pollMatchingSpan(iterator, span, start, end) as AttachedSpan?

        if (node != null) {

            node.setRange(start, end)
        } else {

            val spanId = span.getSpanId()
            val oldNode = spanPool.get(spanId) as AttachedSpan?
            if (oldNode != null) {

                oldNode.parent?.observers?.remove(oldNode)
                oldNode.setRange(start, end)
                iterator.insertNode(oldNode)
            } else {

                // add new
                iterator.insertNode(AttachedSpan(this, span))
            }
        }
    }

    /**
     * Reuses the first overlapping marker that pollMatchingSpan finds ahead of the cursor,
     * otherwise inserts a new one.
     */
    fun addPlainSpan(iterator: NodeIterator, start: Int, end: Int) {

        val node = pollMatchingSpan(iterator, null, start, end) as MarkerSpan?

        if (node != null) {

            node.setRange(start, end)
        } else {

            // add new
            iterator.insertNode(MarkerSpan(this, start, end))
        }
    }

    /**
     * Fills the gap [start, end) with marker nodes. It walks the consecutive markers already
     * present and keeps those outside the snapshotted dirty range. An empty range yields one
     * zero-length marker.
     */
    fun addSpans(iterator: NodeIterator, startSpan: SpanRange?, start: Int, end: Int, endSpan: SpanRange?) {

        val aStart = dirtyStart
        val aEnd = dirtyEnd
        if (start == end) {
            addPlainSpan(iterator, start, start)

            return
        }

        var iterPos = start

        while (iterator.hasNext() && iterPos != end) {

            val node = iterator.next()

            val nStart = node.getRangeStart()
            val nEnd = node.getRangeEnd()

            // A non-marker belongs to a later span, so the cursor steps back and leaves it for the
            // caller.
            if (node !is MarkerSpan) {
                iterator.previous()

                // Reached a node that isn't a plain marker, so stop here
                break
            } else if (nStart == -1) {

                // Range isn't attached anymore
                iterator.remove()
            } else {
                val nextEnd = when {

                    // Position inside the dirty range
                    iterPos in aStart..aEnd -> {

                        val attachedEnd = when {

                            aEnd < end -> minOf(findLineEnd(aEnd, text), end)
                            else -> end
                        }
                        // Stepping back lets the pollMatchingSpan inside addSpanRange see this
                        // node again and reuse it.
                        iterator.previous()
                        addSpanRange(iterator, startSpan, iterPos, attachedEnd, endSpan)
                        attachedEnd
                    }

                    // Position at the start of the node
                    iterPos in nStart..nStart -> {

                        require(nStart <= nEnd) { "the start $nStart is greater than the end $nEnd" }
                        require(aStart <= aEnd) { "The start2 $aStart is greater than the end2 $aEnd" }

                        // Example: a node at 0..10 with dirty range 30..40 and end 50 is kept as
                        // 0..10, and iterPos jumps to 10 without rebuilding.
                        if ((nStart != aStart || nEnd != aEnd) && (nStart >= aEnd || nEnd <= aStart) &&
                            (nEnd != aStart || aStart >= end)) {

                            // The node lies outside the dirty range, so reuse it within the input range
                            iterPos = if (nEnd > end) end else nEnd
                            node.setRange(nStart, iterPos)
                            continue
                        }

                        val overlapEnd = when {

                            aEnd < end -> minOf(findLineEnd(aEnd, text), end)
                            else -> end
                        }
                        iterator.previous()
                        addSpanRange(iterator, startSpan, iterPos, overlapEnd, endSpan)
                        overlapEnd
                    }

                    // Otherwise rebuild up to the next line end
                    else -> {
                        // iterPos is not at this node's start, so the markers are rebuilt from
                        // iterPos up to the next line end, capped at end.
                        iterator.previous()

                        val spanEnd = minOf(findLineEnd(iterPos, text), end)
                        addSpanRange(iterator, startSpan, iterPos, spanEnd, endSpan)
                        spanEnd
                    }
                }

                iterPos = nextEnd
            }
        }

        // Any part not covered by existing markers is built fresh. If it was fully covered, a
        // trailing empty marker is still added at a line-break boundary unless the last marker
        // already reaches end.
        if (iterPos < end) {

            addSpanRange(iterator, startSpan, iterPos, end, endSpan)
        } else if (isEndBoundary(startSpan, start, end, endSpan)) {

            // The previous and next calls return the node before the cursor and leave the cursor
            // where it was.
            val node = iterator.previous()
            iterator.next()

            if (node is MarkerSpan && node.getEnd() < end) {

                addPlainSpan(iterator, end, end)
            }
        }
    }

    /**
     * Splits [start, end) into one marker per line: invalidPoint is the current line end and
     * nextPoint the one after it.
     */
    fun addSpanRange(iterator: NodeIterator, startSpan: SpanRange?, start: Int, end: Int, endSpan: SpanRange?) {

        markLineRange(start, end, text)

        var invalidPoint = findLineEnd(start, text)

        if (start != end && invalidPoint <= end) {

            // Add one marker per line, stopping at the end of the range
            var iterPos = start

            while (true) {

                if (iterPos != end || start >= end) {
                    addPlainSpan(iterator, iterPos, invalidPoint)
                }
                val nextPoint = findLineEnd(invalidPoint, text)

                // end falls after the current line end but before the next one, so the loop exits
                // to add the final chunk up to end.
                if (invalidPoint + 1 <= end && end < nextPoint) {

                    if (invalidPoint == end && start < end) {
                        break
                    }
                } else {

                    // Not yet at end: move to the next line and repeat.
                    if (invalidPoint != end) {
                        iterPos = invalidPoint
                        invalidPoint = nextPoint
                        continue
                    }
                    if (findLineStart(nextPoint, text) != invalidPoint || invalidPoint != nextPoint ||
                        nextPoint != text.length || invalidPoint == end && start < end) {
                        break
                    }
                }

                // End of range, add final chunk
                addPlainSpan(iterator, invalidPoint, end)
                break
            }
        } else if (start != end || start >= end) {

            addPlainSpan(iterator, start, end)
        }

        // A zero-length marker after a trailing line break gives the position after it its own
        // node.
        if (isEndBoundary(startSpan, start, end, endSpan)) {

            addPlainSpan(iterator, end, end)
        }
    }

    /**
     * Example: for text "ab\n" and range 0..3 with no spans, char 2 is a line break and end equals
     * the length, so the result is true.
     */
    fun isEndBoundary(startSpan: SpanRange?, start: Int, end: Int, endSpan: SpanRange?): Boolean {

        val textLength = text.length

        if (textLength == 0 || start == end) {
            return false
        }
        if (!isLineBreak(end - 1, text)) {
            return false
        }
        if (startSpan != null) {

            val startPos = startSpan.getStart()
            val endPos = startSpan.getEnd()

            // A non-empty startSpan allows a boundary only if end lies strictly inside it, or on
            // an edge the span includes. An empty startSpan requires end at its position and
            // includesEmptySpan.
            val notEndBoundaryCase = if (startPos < endPos) {

                (startPos + 1 > end || end >= endPos) &&
                    (end != startPos || !SpanUtils.includesSpanStart(startSpan)) &&
                    (end != endPos || !SpanUtils.includesSpanEnd(startSpan))
            } else {
                end != startPos || !SpanUtils.includesEmptySpan(startSpan)
            }

            if (notEndBoundaryCase) {
                return false
            }
        }

        // Without an endSpan the boundary must be the text end. Otherwise end must meet an endSpan
        // that excludes its start.
        return if (endSpan == null) {
            end == text.length
        } else {
            end == endSpan.getStart() && !SpanUtils.includesStart(endSpan.getFlags())
        }
    }

    override fun toString(): String = "TreeSpan[${spanClass.simpleName}]"

    companion object {

        @JvmField
        val NONE = 0

        @JvmStatic
        fun updateSpanTree(treeSpan: TreeSpan, root: TreeNode) {

            var lastSpan: SpanRange? = null
            val currentSpan = when (root) {

                is RootNode -> null
                is AttachedSpan -> root.span
                else -> throw UnsupportedOperationException("${root::class.java.simpleName} not supported")
            }
            val iterator = NodeIterator(root)
            val text = treeSpan.text

            val start = currentSpan?.getStart() ?: 0
            var end = currentSpan?.getEnd() ?: text.length
            val flags = currentSpan?.getFlags() ?: 7

            val isStartInclusive = SpanUtils.includesStart(flags)
            val isEndInclusive = SpanUtils.includesEnd(start, end, flags, text)

            val rangeStart = currentSpan?.getStart() ?: 0
            val rangeEnd = currentSpan?.getEnd() ?: text.length
            val rangeFlags = currentSpan?.getFlags() ?: 7

            val spanSequence = text.spanRanges(start, end, treeSpan.spanClass)
            val spans = spanSequence.toCollection(LinkedList<SpanRange>())
            spans.sortWith(SpanComparator)

            // Removes every span up to and including the node's own span. If currentSpan is not in
            // the list, this empties it.
            if (currentSpan != null) {

                // Drop the spans up to and including the current one
                val iter = spans.iterator()
                while (iter.hasNext()) {
                    val span = iter.next()
                    iter.remove()
                    if (span === currentSpan) {
                        break
                    }
                }
            }

            // pendingStart/pendingEnd is the segment awaiting emission, lastEnd the furthest end
            // reached, and sameSpan the span that reached it.
            var sameSpan: SpanRange?
            var pendingEnd: Int
            var lastEnd: Int
            var pendingStart: Int

            if (spans.isEmpty()) {
                sameSpan = null
                lastEnd = start
                pendingEnd = -1
                pendingStart = -1
            } else {

                // Spans starting before this position are nested in an earlier span
                var min = spans.first().getStart()
                val iter = spans.iterator()
                var lastAttached: SpanRange? = null
                lastEnd = start
                pendingStart = -1
                pendingEnd = -1
                sameSpan = null

                while (iter.hasNext()) {

                    val span = iter.next()
                    // A span starting before min lies inside an earlier span. It only pushes
                    // lastEnd and min forward and gets no node of its own.
                    if (span.getStart() < min) {

                        span.getStart()
                        val spanEnd = span.getEnd()
                        SpanUtils.includesSpanStart(span)
                        if (lastEnd < spanEnd) {
                            lastEnd = spanEnd
                            sameSpan = span
                        }
                        min = max(min, span.getEnd())
                    } else if (SpanUtils.containsSpan(span, rangeStart, rangeEnd, rangeFlags)) {

                        if (lastAttached != null &&
                            SpanUtils.containsSpan(span, lastAttached.getStart(), lastAttached.getEnd(), lastAttached.getFlags())) {

                            // Nested in the previous attached span
                            span.getStart()
                            val spanEnd = span.getEnd()
                            SpanUtils.includesSpanStart(span)
                            if (lastEnd < spanEnd) {
                                lastEnd = spanEnd
                                sameSpan = span
                            }
                            continue
                        }

                        val spanStart = span.getStart()
                        val spanEnd = span.getEnd()
                        val spanStartInclusive = SpanUtils.includesSpanStart(span)

                        // Gap before this span: the pending segment is flushed, and the gap from
                        // lastEnd to spanStart is emitted as markers by the step below.
                        if (lastEnd < spanStart) {

                            if (pendingStart != -1) {
                                if (lastSpan != null) {
                                    treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                                } else {
                                    treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                                }
                            }
                            pendingEnd = spanStart
                            lastSpan = null
                        } else if (sameSpan == null && spanStart == start && isStartInclusive && !spanStartInclusive) {

                            if (pendingStart != -1) {
                                if (lastSpan != null) {
                                    treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                                } else {
                                    treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                                }
                            }
                            lastEnd = spanStart
                            pendingEnd = lastEnd
                            lastSpan = null
                        } else if (sameSpan != null) {

                            val spanText = sameSpan.getNode()
                            // When the previous span excludes its end and this one excludes its
                            // start, a zero-length marker at spanStart separates them. Otherwise
                            // lastEnd takes pendingStart, so the step below emits the pending
                            // segment, or nothing when none is pending.
                            if (!SpanUtils.includesEnd(sameSpan.getStart(), sameSpan.getEnd(), sameSpan.getFlags(), spanText) &&
                                !spanStartInclusive) {

                                if (pendingStart != -1) {
                                    if (lastSpan != null) {
                                        treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                                    } else {
                                        treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                                    }
                                }
                                lastSpan = null
                                lastEnd = spanStart
                                pendingEnd = lastEnd
                            } else {
                                lastEnd = pendingStart
                            }
                        } else {
                            lastEnd = pendingStart
                        }

                        if (lastEnd != -1) {
                            if (lastSpan != null) {
                                treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, lastEnd, pendingEnd)
                            } else {
                                treeSpan.addSpans(iterator, currentSpan, lastEnd, pendingEnd, span)
                            }
                        }

                        // This span becomes the pending attached segment, and min moves to its end
                        // so spans nested in it are skipped.
                        min = span.getEnd()
                        lastAttached = span
                        lastSpan = lastAttached
                        sameSpan = lastSpan
                        pendingStart = spanStart
                        lastEnd = spanEnd
                        pendingEnd = lastEnd
                    }
                }
            }

            // Trailing gap after the last span: the pending segment is flushed and the gap up to
            // end becomes pending markers.
            if (lastEnd < end) {

                if (pendingStart != -1) {
                    if (lastSpan != null) {
                        treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                    } else {
                        treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                    }
                }
                lastSpan = null
                pendingStart = lastEnd
                pendingEnd = end
            } else if (lastEnd <= end) {

                // The last span reaches the end of the range
                if (isStartInclusive && isEndInclusive && sameSpan == null) {

                    if (pendingStart != -1) {
                        if (lastSpan != null) {
                            treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                        } else {
                            treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                        }
                    }
                    lastSpan = null
                    lastEnd = start
                    end = lastEnd
                } else if (isEndInclusive && sameSpan != null) {

                    val spanText = sameSpan.getNode()
                    // A last span that excludes its end gets a zero-length pending marker at end.
                    // Otherwise the pending segment is left as it is.
                    if (!SpanUtils.includesEnd(sameSpan.getStart(), sameSpan.getEnd(), sameSpan.getFlags(), spanText)) {

                        if (pendingStart != -1) {
                            if (lastSpan != null) {
                                treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                            } else {
                                treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                            }
                        }
                        lastSpan = null
                        lastEnd = end
                    } else {
                        end = pendingEnd
                        lastEnd = pendingStart
                    }
                } else {
                    end = pendingEnd
                    lastEnd = pendingStart
                }
                pendingStart = lastEnd
                pendingEnd = end
            }

            if (pendingStart != -1) {

                if (lastSpan != null) {
                    treeSpan.addAttachedSpan(iterator, lastSpan.getSpan() as TextSpan, pendingStart, pendingEnd)
                } else {
                    treeSpan.addSpans(iterator, currentSpan, pendingStart, pendingEnd, null)
                }
            }

            // Remove extra nodes
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }

            // Propagate update
            var observer = root.observers.head
            // Observers form a linked list from head through next.
            while (observer != null) {
                observer.update()
                observer = observer.next
            }
        }

        /**
         * Scans forward from the cursor and drops nodes that are no longer live or are covered by
         * the new range. It returns a reusable node, either an attached node with the same key or
         * an overlapping marker. Otherwise it stops before the first node it cannot consume and
         * returns null.
         */
        fun pollMatchingSpan(iterator: NodeIterator, attachedSpan: TextSpan?, newStart: Int, newEnd: Int): TreeNode? {

            while (iterator.hasNext()) {
                val iterSpan = iterator.next()

                if (attachedSpan != null && iterSpan is AttachedSpan && iterSpan.key === attachedSpan) {
                    return iterSpan
                }
                if (!iterSpan.isLive()) {
                    iterator.remove()
                    continue
                }

                val iterStart = iterSpan.getRangeStart()
                val iterEnd = iterSpan.getRangeEnd()

                if (attachedSpan == null && iterSpan is MarkerSpan) {

                    require(iterStart <= iterEnd) { "the start $iterStart is greater than the end $iterEnd" }
                    require(newStart <= newEnd) { "The start2 $newStart is greater than the end2 $newEnd" }
                    // Example: a marker at 5..9 and a new range 7..12 overlap, because 7 lies in 5
                    // until 9, so the marker is reused.
                    if (iterStart in newStart..<newEnd || newStart in iterStart..<iterEnd ||
                        iterStart == newStart || iterEnd == newEnd) {
                        return iterSpan
                    }
                }

                // A node starting inside the new range and ending before its end is covered and
                // removed.
                if (newStart <= iterStart && iterEnd < newEnd) {

                    iterator.remove()
                    continue
                }
                if (attachedSpan != null && iterSpan is AttachedSpan) {

                    require(iterStart <= iterEnd) { "the start $iterStart is greater than the end $iterEnd" }
                    require(newStart <= newEnd) { "The start2 $newStart is greater than the end2 $newEnd" }
                    if (iterStart == newStart && iterEnd == newEnd || iterStart < newEnd && iterEnd > newStart) {
                        iterator.remove()
                        continue
                    }
                }

                if (iterEnd < newEnd) {
                    iterator.remove()
                    continue
                }

                // If the wanted attached node directly follows, the node before it is detached
                // from its parent's observers and the attached node is returned.
                if (iterEnd == newStart && attachedSpan != null && iterator.hasNext()) {

                    val pollNext = iterator.next()

                    if (pollNext is AttachedSpan && pollNext.key === attachedSpan) {

                        iterSpan.parent?.observers?.remove(iterSpan)
                        return pollNext
                    }
                    iterator.previous()
                }

                // The cursor is left before the kept node, so later calls see it again.
                iterator.previous()
                break
            }

            return null
        }
    }
}
