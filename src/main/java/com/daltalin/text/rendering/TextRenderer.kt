/*
 * Lays out, draws and edits one line of a paragraph, and chains further renderers of the same type
 * for the lines that follow. measure walks the span intervals from start toward the paragraph end.
 * It packs plain text as measured TextSegments and inline spans as child renderers until the width
 * runs out, then gives the remainder to the next sibling. Every line of one paragraph holds the
 * same BidiRange object, and identity comparison on it decides paragraph membership. onLayout,
 * onDraw, computeCaretX and getOffsetAtX walk the segments from the same edge with the same
 * arithmetic, so their x positions agree. Derived values are cached in fields that use -1 as "not
 * computed".
 */
package com.daltalin.text.rendering

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.daltalin.text.Bidi
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.Spanned
import com.daltalin.text.span.AlignmentSpan
import com.daltalin.text.span.IndentDrawSpan
import com.daltalin.text.span.IndentSpan
import com.daltalin.text.span.InlineSpan
import com.daltalin.text.span.MetricSpan
import com.daltalin.text.span.TextDirectionSpan
import com.daltalin.text.traverseSpanData
import com.daltalin.utils.Unit
import unnamed.Cached
import unnamed.CharSequences
import unnamed.Checks
import unnamed.ClickSpan
import unnamed.EngineProvider
import unnamed.FlowLayout
import unnamed.LineBreaks
import unnamed.LineSpacingSpan
import unnamed.MainThreadCheck
import unnamed.ParagraphSpacingSpan
import unnamed.RangeChecks
import unnamed.RelayoutHelper
import unnamed.RenderContext
import unnamed.RootRenderer
import unnamed.SpanComparator
import unnamed.SpanRules
import unnamed.SpannedText
import unnamed.TextRenderUtils
import unnamed.TextSelection
import java.text.BreakIterator
import java.util.LinkedList

/**
 * Renderer which renders a line of a paragraph of text
 */
class TextRenderer private constructor(
        context: RenderContext,
        val text: CharSequence,
        start: Int,
        end: Int,
        private val bidiRange: BidiRange
) : RootRenderer(context) {

    /**
     * Creates a fresh BidiRange over [start, end), so the renderer starts a new paragraph;
     * renderers created by measure pass the existing bidiRange instead and so join its paragraph.
     */
    constructor(context: RenderContext, text: CharSequence, start: Int, end: Int) :
            this(context, text, start, end, BidiRange(text, start, end))

    /**
     * A measured piece of text in the range from [from] to [to] (exclusive) with its [width]
     */
    private class TextSegment(var from: Int, var to: Int, val width: Float) {

        // Width is compared with Float.compareTo, which keeps equals consistent with
        // Float.hashCode (NaN equals NaN, 0.0f differs from -0.0f).
        override fun equals(other: Any?): Boolean =
                if (this !== other) other is TextSegment && from == other.from && to == other.to && width.compareTo(other.width) == 0
                else true

        // Because from and to are shifted in place by updateRange, a segment's hash changes when
        // it is shifted; e.g. from=2, to=5 gives 31*2+5=67 before the width term is mixed in.
        override fun hashCode(): Int {
            var result = from
            result = 31 * result + to
            result = 31 * result + width.hashCode()
            return result
        }

        // Prints the from and to offsets under the labels start and end.
        override fun toString(): String {
            return "Text(start=$from, end=$to, width=$width)"
        }
    }

    /**
     * Holds the paragraph range and its Bidi, shared by every renderer of the paragraph, so one
     * invalidation or range change affects all of them.
     */
    private class BidiRange(private val text: CharSequence, start: Int, end: Int) {
        /**
         * Null means the Bidi must be rebuilt from the current start and end on the next access.
         */
        private var cachedBidi: Bidi? = null

        /**
         * Builds the Bidi lazily from the current start and end, and keeps it until invalidate or
         * setRange clears it.
         */
        val bidi: Bidi
            get() = cachedBidi.let {
                if (it != null) it
                else { cachedBidi = Bidi(text, start, end); cachedBidi!! }
            }

        var end: Int = end
            private set

        var start: Int = start
            private set

        fun invalidate() {
            cachedBidi = null
        }

        /**
         * Clears the cached Bidi after moving the range, so the next bidi read reflects the new
         * paragraph bounds.
         */
        fun setRange(newStart: Int, newEnd: Int) {
            start = newStart
            end = newEnd
            invalidate()
        }
    }

    /**
     * Filled on first read of indentDrawSpans and then returned as is.
     */
    @Cached
    private var _IndentDrawSpans: List<IndentDrawSpan>? = null
    @Cached
    private var _inlineRenderers: List<Renderer>? = null

    /**
     * Start of this line in text; end is exclusive, and both change only through updateRange.
     */
    var start: Int = start
        private set

    var end: Int = end
        private set

    /**
     * Sum of all segment widths, filled by computeTextWidth; like the other cached fields, -1
     * marks a value not yet computed.
     */
    @Cached
    private var textWidthCache = -1f
    /**
     * The leftPosition at which textLeftXCache was computed; computeLeftX recomputes when
     * leftPosition differs.
     */
    @Cached
    private var lastX = -1
    /**
     * Start indent in px, resolved from IndentSpans by resolveStartIndent.
     */
    @Cached
    private var startIndent = -1f
    @Cached
    private var endIndent = -1f
    /**
     * Left edge of the text relative to hostLeft; computeLeftX adds hostLeft back on each read.
     */
    @Cached
    private var textLeftXCache: Float = -1f
    /**
     * Line spacing multiplier from a LineSpacingSpan, or 1f by default.
     */
    @Cached
    private var lineSpacing = -1f
    @Cached
    private var beforeParagraphSpacing = -1f
    @Cached
    private var afterParagraphSpacing = -1f
    /**
     * Zero-based line number shown in the gutter; updateRange and updateParagraphRange reset it to
     * -1 so drawLineNumber derives it again.
     */
    @Cached
    private var lineNumber = -1

    /**
     * Draws both the gutter number and its separator line, with a 1dp stroke width.
     */
    private val linePaint: Paint

    init {
        // Spannable text must already be attached to an engine found by EngineProvider, otherwise
        // construction throws.
        if (text is Spannable && EngineProvider.getEngine(text) == null)
            throw IllegalArgumentException("You have to attach the spanned text to an engine")
        isPressed = text is Spannable
        linePaint = Paint().apply {
            strokeWidth = RangeChecks.dpToPx(context, 1)
        }
    }

    /**
     * Padding in px placed on each side of the line number in the gutter.
     */
    private val lineNumberPadding: Float = RangeChecks.dpToPx(context, 5)
    /**
     * Maps inline spans to their renderers and back, via getRendererFor and getSpanOf.
     */
    private val textData: TextData = TextData.obtain(context, text)
    /**
     * Mixed list of TextSegment and Renderer in the order measure produced them; any other element
     * type makes the walkers throw AssertionError.
     */
    private val segments = LinkedList<Any>()
    /**
     * Fed by onTouchEvent; its listener handles long press and tap.
     */
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    val bidi: Bidi
        get() = bidiRange.bidi

    /**
     * Base level 0 is left-to-right; any other base level is treated as right-to-left.
     */
    val textDirection: TextDirectionSpan.TextDirection
        get() = if (bidi.baseLevel == 0) TextDirectionSpan.TextDirection.LEFT_TO_RIGHT
        else TextDirectionSpan.TextDirection.RIGHT_TO_LEFT

    /**
     * End of the text without a trailing line break
     */
    val visibleEnd: Int
        get() {
            // Guards against an empty range before reading the last character; e.g. "ab\n" with
            // start 0, end 3 gives 2, and "ab" gives 2 unchanged.
            if (start <= end - 1) {
                val last = text.getOrNull(end - 1)
                if (last == '\n' || last == '\u000B') return end - 1
            }
            return end
        }

    @Cached
    private var fontMetricsCache: Paint.FontMetrics? = null
    /**
     * Without MetricSpans the shared paint's metrics are used. Otherwise each span measures into
     * the scratch paint, which is reset from sharedPaint only once before the loop. The largest
     * resulting text size wins; e.g. base 14 with spans yielding 18 and 12 uses 18. The result is
     * cached in fontMetricsCache.
     */
    val fontMetrics2: Paint.FontMetrics
        get() {
            fontMetricsCache?.let { return it }
            val spanText = text as? Spanned
            fontMetricsCache =
                spanText?.getSpans(start, end, MetricSpan::class.java)?.run {
                    if (this.isEmpty())
                        sharedPaint.fontMetrics
                    else {
                        val paint = textPaint
                        paint.set(sharedPaint)
                        var textSize = sharedPaint.textSize
                        forEach {
                            it.measure(layoutContext, spanText, paint)
                            textSize = Math.max(textSize, paint.textSize)
                        }
                        paint.textSize = textSize
                        paint.fontMetrics
                    }

                } ?: sharedPaint.fontMetrics
            return fontMetricsCache!!
        }

    /**
     * Returns span entries of the given type from the text over [start, end), or an empty list for
     * non-Spanned text.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSpans(type: Class<T>): List<T> = (text as? Spanned)?.getSpanEntries(start, end, type)?.asSequence()?.filter {
        // On a non-empty line, spans must start before end, which excludes spans beginning exactly
        // at the line end. On an empty line all are kept unless the paragraph is empty too, where
        // SpanRules decides each span.
        if (start < end) it.start < end
        else paragraphStart != paragraphEnd || SpanRules.isSpanIncluded(text as Spanned, it.span)
    }?.map { it.span as T }?.toList() ?: emptyList()

    /**
     * When several spans of a type cover the line, only the first in getSpans order is used, e.g.
     * for spacing and alignment.
     */
    fun <T> getFirstSpan(type: Class<T>): T? = getSpans(type).firstOrNull()

    /**
     * Line numbers show only for an editable engine and when this renderer's parent is itself
     * top-level (has no parent).
     */
    fun shouldDrawLineNumber(): Boolean = engine.isEditable && parent.let { it != null && it.parent == null }

    /**
     * Gutter width is the measured width of lineCount + 1 as digits, plus padding on both sides
     * and the separator stroke; e.g. lineCount 99 measures "100". It is 0 when no line number is
     * drawn.
     */
    fun getLineNumberWidth() = if (shouldDrawLineNumber()) sharedPaint.measureText((lineCount + 1).toString()) + lineNumberPadding * 2 + linePaint.strokeWidth else 0f

    /**
     * Defaults to 0 when there is no ParagraphSpacingSpan or it has no before value; textTop and
     * measureHeight add it only on the paragraph's first line.
     */
    fun resolveBeforeParagraphSpacing(): Float {
        if (beforeParagraphSpacing != -1f) return beforeParagraphSpacing
        val before = getFirstSpan(ParagraphSpacingSpan::class.java)?.before
        beforeParagraphSpacing = 0f
        if (before != null) {
            layoutContext
            beforeParagraphSpacing = before.resolve()
        }
        return beforeParagraphSpacing
    }

    /**
     * Defaults to 0 when there is no after value; measureHeight adds it only on the paragraph's
     * last line.
     */
    fun resolveAfterParagraphSpacing(): Float {
        if (afterParagraphSpacing != -1f) return afterParagraphSpacing
        val after = getFirstSpan(ParagraphSpacingSpan::class.java)?.after
        afterParagraphSpacing = 0f
        if (after != null) {
            layoutContext
            afterParagraphSpacing = after.resolve()
        }
        return afterParagraphSpacing
    }

    /**
     * Result is multiplied into the font height in measureHeight; e.g. a 16px font height with 1.5
     * gives 24px.
     */
    fun resolveLineSpacing(): Float {
        if (lineSpacing != -1f) return lineSpacing
        lineSpacing = getFirstSpan(LineSpacingSpan::class.java)?.spacing ?: 1f
        return lineSpacing
    }

    /**
     * Sums the end component of each IndentSpan's startIndent in px, then adds either the
     * firstLineIndent ends (first line) or hangingIndent ends (later lines). E.g. ends of 8px and
     * 4px with hanging ends of 2px each give 16px on a later line.
     */
    fun resolveEndIndent(): Float {
        if (endIndent != -1f) return endIndent
        val spans = getSpans(IndentSpan::class.java)
        endIndent = spans.sumOf {
            RangeChecks.convert(layoutContext, it.startIndent.end, it.startIndent.endUnit, Unit.PX).toDouble()
        }.toFloat()
        endIndent += if (isFirstParagraphRenderer)
            spans.sumOf {
                RangeChecks.convert(layoutContext, it.firstLineIndent.end, it.firstLineIndent.endUnit, Unit.PX).toDouble()
            }.toFloat()
        else
            spans.sumOf {
                RangeChecks.convert(layoutContext, it.hangingIndent.end, it.hangingIndent.endUnit, Unit.PX).toDouble()
            }.toFloat()
        return endIndent
    }

    /**
     * Mirrors resolveEndIndent with the start components; e.g. a 10px start and a 5px first-line
     * indent give 15px on the first line.
     */
    fun resolveStartIndent(): Float {
        if (startIndent != -1f) return startIndent
        val spans = getSpans(IndentSpan::class.java)
        startIndent = spans.sumOf {
            RangeChecks.convert(layoutContext, it.startIndent.start, it.startIndent.startUnit, Unit.PX).toDouble()
        }.toFloat()
        startIndent += if (isFirstParagraphRenderer)
            spans.sumOf {
                RangeChecks.convert(layoutContext, it.firstLineIndent.start, it.firstLineIndent.startUnit, Unit.PX).toDouble()
            }.toFloat()
        else
            spans.sumOf {
                RangeChecks.convert(layoutContext, it.hangingIndent.start, it.hangingIndent.startUnit, Unit.PX).toDouble()
            }.toFloat()
        return startIndent
    }

    /**
     * Throws through Checks.checkRange for a range outside text, and returns early when nothing
     * changes.
     */
    fun updateRange(start: Int, end: Int) {
        Checks.checkRange(text, start, end)
        val oldStart = this.start
        val oldEnd = this.end
        if (oldStart == start && oldEnd == end) {
            return
        }
        this.start = start
        this.end = end
        // A same-length change is treated as a pure shift: measured widths stay valid and only
        // offsets move. E.g. 10..20 to 15..25 shifts a segment 10..14 to 15..19 without
        // remeasuring.
        if (oldEnd - oldStart == end - start) {
            lineNumber = -1
            // The BidiRange is shared, so this also makes the other lines of the paragraph rebuild
            // their Bidi.
            bidiRange.invalidate()
            val diff = start - oldStart
            segments.forEach {
                if (it is TextSegment) {
                    it.from = it.from + diff
                    it.to = it.to + diff
                }
            }
        } else {
            // A length change needs a new measure, so the renderer is invalidated unless a measure
            // is already pending, and a relayout is requested.
            if (!this.needsMeasure()) invalidate()
            requestRelayout()
        }
    }

    fun requestRelayout() {
        RelayoutHelper.requestRelayout(this)
    }

    /**
     * Baseline of the text, below the spacing before the paragraph
     */
    val textTop: Float
        get() {
            // fontMetrics.top is negative above the baseline, so subtracting it moves down; e.g.
            // topPosition 100 and top -12 give a baseline of 112, or 118 on a first line with 6px
            // before-spacing.
            val top = this.topPosition - fontMetrics2.top
            return if (isFirstParagraphRenderer) top + this.resolveBeforeParagraphSpacing() else top
        }

    /**
     * Walks previous siblings while they are TextRenderers holding the very same BidiRange, and
     * stops at the first sibling that does not.
     */
    val firstRenderer: TextRenderer
        get() {
            var prev = this
            var next = previousSibling
            while (next is TextRenderer && this.bidiRange === next.bidiRange) {
                prev = next
                next = prev.previousSibling
            }
            return prev
        }

    /**
     * Mirror of firstRenderer, walking next siblings to the paragraph's last line.
     */
    val lastRenderer: TextRenderer
        get() {
            var prev = this
            var next = nextSibling
            while (next is TextRenderer && this.bidiRange === next.bidiRange) {
                prev = next
                next = prev.nextSibling
            }
            return prev
        }

    /**
     * Paragraph that is rendered by this renderer
     */
    val paragraphStart: Int
        get() = bidiRange.start

    val paragraphEnd: Int
        get() = bidiRange.end

    /**
     * Only the paragraph's first line may change the shared range, because it drives the other
     * lines.
     */
    fun updateParagraphRange(newStart: Int, newEnd: Int) {
        Checks.checkRange(text, newStart, newEnd)
        if (!isFirstParagraphRenderer) throw IllegalStateException("Only the first paragraph renderer can be updated")
        val prevStart = bidiRange.start
        val prevEnd = bidiRange.end
        if (prevStart == newStart && prevEnd == newEnd) return
        val prevLength = prevEnd - prevStart
        val newLength = newEnd - newStart
        // setRange keeps the BidiRange object, so firstRenderer and lastRenderer still find the
        // whole paragraph afterwards.
        bidiRange.setRange(newStart, newEnd)
        val first = firstRenderer
        val last = lastRenderer
        // With equal length every line keeps its measured content and only shifts by diff, from
        // first to last.
        if (prevLength == newLength) {
            lineNumber = -1
            val diff = newStart - prevStart
            var cur = first
            while (true) {
                val isLast = cur === last
                // The next sibling and the isLast flag are read before updating, because updating
                // or removing the current line can change its siblings.
                val next = cur.nextSibling
                cur.updateRange(cur.start + diff, cur.end + diff)
                if (isLast) break
                cur = next as TextRenderer
            }
        } else {
            // With a new length the first line takes the whole new paragraph range and the other
            // lines are removed, so the next measure splits the paragraph again.
            var cur = first
            var isUpdated = false
            while (true) {
                val isLast = cur === last
                val next = cur.nextSibling
                if (!isUpdated) {
                    cur.updateRange(newStart, newEnd)
                    isUpdated = true
                } else
                    cur.removeFromParent()
                if (isLast) break
                cur = next as TextRenderer
            }
        }
    }

    /**
     * True when the given renderer is not the first line of its paragraph; this renderer itself
     * plays no part in the check.
     */
    fun isPreviousInSameParagraph(renderer: TextRenderer): Boolean =
        (renderer.previousSibling as? TextRenderer)?.bidiRange === renderer.bidiRange

    /**
     * True when both share a paragraph and this renderer's index is greater, meaning this line
     * comes after the given one.
     */
    fun isLaterInParagraph(renderer: TextRenderer): Boolean {
        if (this.bidiRange !== renderer.bidiRange) return false
        val index = this.indexInParagraph
        return index != -1 && renderer.indexInParagraph.let { it != -1 && index > it }
    }

    /**
     * Index of this renderer in its paragraph
     */
    val indexInParagraph: Int
        get() {
            // Counts preceding nodes (previousNode, not previousSibling) that share this
            // BidiRange, so the first line has index 0.
            var count = 0
            var prev = previousNode as? TextRenderer
            while (prev != null && prev.bidiRange === bidiRange) {
                count++
                prev = prev.previousNode as? TextRenderer
            }
            return count
        }

    val isFirstParagraphRenderer: Boolean
        get() = this === this.firstRenderer

    fun isLastParagraphRenderer(): Boolean =
        this === this.lastRenderer

    /**
     * Height is font height times line spacing plus paragraph spacing on the first and last lines,
     * raised to the tallest child. E.g. top -12, bottom 4 and spacing 1.5 give 24, or 30 with 6px
     * before-spacing; a 40px child makes it 40.
     */
    fun measureHeight(): Int {
        var height = (fontMetrics2.bottom - fontMetrics2.top) * resolveLineSpacing()
        if (isFirstParagraphRenderer) {
            height += resolveBeforeParagraphSpacing()
        }
        if (isLastParagraphRenderer()) {
            height += resolveAfterParagraphSpacing()
        }
        children.forEach {
            height = Math.max(it.height.toFloat(), height)
        }
        return height.toInt()
    }

    /**
     * Rebuilds segments and children from start, fixes this line's end, and then either trims the
     * paragraph's later lines or hands the remainder to a following renderer. It runs frozen
     * between setFrozen(true) and setFrozen(false).
     */
    fun measure(widthSpec: Int, heightSpec: Int) {
        setFrozen(true)
        segments.clear()
        children.clear()
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)

        // Both AT_MOST and EXACTLY subtract the indents and clamp at 0, e.g. 300 - 16 - 8 = 276;
        // UNSPECIFIED allows Int.MAX_VALUE.
        val size: Int = when (widthMode) {
            View.MeasureSpec.AT_MOST -> (widthSize - resolveStartIndent() - resolveEndIndent()).coerceAtLeast(0f).toInt()
            View.MeasureSpec.UNSPECIFIED -> Int.MAX_VALUE
            View.MeasureSpec.EXACTLY -> (widthSize - resolveStartIndent() - resolveEndIndent()).coerceAtLeast(0f).toInt()
            else -> throw AssertionError()
        }

        // Inline renderers receive the reduced size with the original mode.
        val width = View.MeasureSpec.makeMeasureSpec(size, widthMode)

        // Decreases by each piece's width (text widths truncated to Int); reaching 0 or below ends
        // the line.
        var available = if (widthMode == View.MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else size

        // nextStart is where the following line begins after an inline span; measuredEnd defaults
        // to paragraphEnd in case everything fits.
        var nextStart = -1
        var measuredEnd = paragraphEnd
        var hasMore = false
        // The traversal label lets the lambda stop the whole walk, while return@traverseSpanData
        // only moves on to the next interval.
        run traversal@{
            text.traverseSpanData<InlineSpan>(start, paragraphEnd) { intervalStart, intervalEnd, spans ->
                val inlineSpans = spans.sortedWith(SpanComparator)
                // In a plain-text interval the break offset within the remaining width is taken.
                // E.g. 100px available over 0..50 fitting up to 30 adds segment 0..30 and ends the
                // line at 30; the next line then starts at end.
                if (inlineSpans.isEmpty()) {
                    val split = findCharOffset(available.toFloat(), intervalStart, intervalEnd)
                    val segmentWidth = TextRenderUtils.measureText(layoutContext, text, intervalStart, split, bidi)
                    segments.add(TextSegment(intervalStart, split, segmentWidth))
                    available -= segmentWidth.toInt()
                    if (split >= intervalEnd) return@traverseSpanData
                    measuredEnd = split
                    hasMore = false
                    return@traversal
                }
                // An empty interval at the paragraph end ends the line when the paragraph range
                // does not start a paragraph according to Checks.isParagraphStart.
                if (intervalStart == intervalEnd && intervalStart == paragraphEnd && !Checks.isParagraphStart(text, paragraphStart)) {
                    measuredEnd = intervalStart
                    hasMore = false
                    return@traversal
                }
                val iterator = inlineSpans.iterator()
                while (iterator.hasNext()) {
                    val spanEntry = iterator.next()
                    val span = spanEntry.span as InlineSpan
                    val spanEnd = spanEntry.end
                    val renderer = getRendererFor(span)
                    val oldParent = renderer.parent as? TextRenderer
                    // Skips a span renderer this line already owns, or one owned by an attached
                    // earlier line of the same paragraph; other owners lose it below.
                    if (oldParent === this@TextRenderer || oldParent?.parent != null && isLaterInParagraph(oldParent)) {
                        continue
                    }
                    // Detaches the renderer from its previous line before this line adopts it.
                    oldParent?.children?.remove(renderer)
                    segments.add(renderer)
                    children.add(renderer)
                    renderer.measure(width, heightSpec, Long.MAX_VALUE)
                    available -= renderer.width
                    // An exactly filled line ends after this span. If it was the last span here
                    // and text remains, the following whitespace is still added to this line
                    // without counting against the width.
                    if (available == 0) {
                        hasMore = iterator.hasNext()
                        nextStart = intervalStart
                        measuredEnd = spanEnd
                        if (!hasMore && spanEnd < paragraphEnd) {
                            // Keep the whitespace after the last inline renderer on this line
                            var offset = spanEnd
                            // E.g. a span ending at 10 followed by "  x" adds a segment 10..12 and
                            // ends at 12; if only whitespace remains, everything up to
                            // paragraphEnd is added.
                            while (true) {
                                if (!text[offset].isWhitespace()) {
                                    if (spanEnd < offset) {
                                        val segmentWidth = TextRenderUtils.measureText(layoutContext, text, spanEnd, offset, bidi)
                                        segments.add(TextSegment(spanEnd, offset, segmentWidth))
                                        measuredEnd = offset
                                    }
                                    return@traversal
                                }
                                offset++
                                if (offset == paragraphEnd) break
                            }
                            val segmentWidth = TextRenderUtils.measureText(layoutContext, text, spanEnd, paragraphEnd, bidi)
                            segments.add(TextSegment(spanEnd, paragraphEnd, segmentWidth))
                            measuredEnd = paragraphEnd
                        }
                        return@traversal
                    }
                    // On overflow the span renderer just added is taken back out of segments and
                    // children, and the next line starts at this interval.
                    if (available < 0) {
                        segments.removeLast()
                        children.remove(children.last())
                        nextStart = intervalStart
                        measuredEnd = intervalStart
                        hasMore = true
                        return@traversal
                    }
                }
                // All spans in the interval fit, so the following line would start here.
                nextStart = intervalStart
            }
        }
        // Every measured line must hold at least one piece.
        if (segments.isEmpty()) throw AssertionError("The content of this TextRenderer is empty")
        updateRange(start, measuredEnd)
        setFrozen(false)
        // If the whole paragraph fit, the following siblings of the same paragraph are removed one
        // by one, each read before removal.
        if (!hasMore && end == paragraphEnd) {
            var next = nextSibling
            while (next is TextRenderer && isPreviousInSameParagraph(next)) {
                val after = next.nextSibling
                next.removeFromParent()
                next = after
            }
        } else {
            // The remainder starts at end after a text break, or at nextStart after an inline
            // overflow. The next line of the paragraph is reused if present, otherwise a new
            // renderer sharing bidiRange is passed to addChild.
            val nextRendererStart = if (!hasMore) end else nextStart
            val next = nextSibling as? TextRenderer
            if (next != null && isPreviousInSameParagraph(next)) {
                next.updateRange(nextRendererStart, paragraphEnd)
                next.invalidate()
            }
            else addChild(TextRenderer(layoutContext, text, nextRendererStart, paragraphEnd, bidiRange))
        }
    }

    /**
     * Looks the span's renderer up through textData.
     */
    fun getRendererFor(span: InlineSpan): Renderer = textData.getRendererForSpan(span)

    /**
     * Reverse of getRendererFor; yields null when textData has no span for the renderer.
     */
    fun getSpanOf(renderer: Renderer): InlineSpan? = renderer.let { textData.getSpanForRenderer(it) }

    /**
     * With isRightToLeft true, pieces are placed left to right from computeLeftX; otherwise right
     * to left from computeRightX, each at its left edge after subtracting its width. Text segments
     * only advance x.
     */
    override fun onLayout() {
        val rtl = bidi.isRightToLeft
        var x = if (rtl) computeLeftX() else computeRightX()
        for (segment in segments) {
            val width: Float
            var renderer: Renderer? = null
            when (segment) {
                is TextSegment -> {
                    width = segment.width
                }
                is Renderer -> {
                    renderer = segment
                    // The !! calls throw if the renderer no longer maps to a span or that span is
                    // no longer in the text.
                    val span = getSpanOf(segment)!!
                    (text as Spanned).getSpanEntry(span)!!
                    width = segment.width.toFloat()
                }
                else -> throw AssertionError()
            }
            if (rtl) {
                val next = width + x
                if (renderer != null) {
                    if (renderer.parent !== this)
                        throw AssertionError("An inline renderer was unexpectedly removed from its parent")
                    renderer.layout(x.toInt(), topPosition, renderer.width, hostHeight)
                }
                x = next
            } else {
                x -= width
                if (renderer != null) {
                    if (renderer.parent !== this)
                        throw AssertionError("An inline renderer was unexpectedly removed from its parent")
                    renderer.layout(x.toInt(), topPosition, renderer.width, hostHeight)
                }
            }
        }
    }

    /**
     * Width is the sum of piece widths, with text widths truncated to Int each, resolved against
     * the spec; height comes from measureHeight.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int, future: Long): Boolean {
        measure(widthSpec, heightSpec)
        return setMeasuredDimension(
                TextRenderUtils.resolveSize(widthSpec, segments.map {
                    when (it) {
                        is TextSegment -> it.width.toInt()
                        is Renderer -> it.width
                        else -> throw AssertionError()
                    }
                }.sum()),
                TextRenderUtils.resolveSize(heightSpec, measureHeight())
        ).let { true }
    }

    /**
     * Accumulates in Double and caches the float result in textWidthCache.
     */
    fun computeTextWidth(): Float {
        if (textWidthCache == -1f) {
            var total = 0.0
            segments.forEach {
                val width = when (it) {
                    is TextSegment -> it.width
                    is Renderer -> it.width.toFloat()
                    else -> throw AssertionError()
                }

                total += width.toDouble()
            }
            textWidthCache = total.toFloat()
        }
        return textWidthCache
    }

    /**
     * Walks the pieces with the same x arithmetic as onLayout. Inside a text segment it uses the
     * visual runs; inside an inline span it snaps to an edge. If no piece holds the offset, it
     * returns the line's trailing edge for the base direction.
     */
    @Suppress("UNUSED_PARAMETER")
    fun computeCaretX(offset: Int, hint: Int = -1): Float {
        val rtl = bidi.isRightToLeft
        val advancesRight = bidi.isRightToLeft
        var x = if (advancesRight) computeLeftX() else computeRightX()
        for (segment in segments) {
            val start: Int
            val end: Int
            val width: Float
            var renderer: Renderer? = null
            when (segment) {
                is TextSegment -> {
                    start = segment.from
                    end = segment.to
                    width = segment.width
                }
                is Renderer -> {
                    renderer = segment
                    val span = getSpanOf(segment)!!
                    val spanEntry = (text as Spanned).getSpanEntry(span)!!
                    start = spanEntry.start
                    end = spanEntry.end
                    width = segment.width.toFloat()
                }
                else -> throw AssertionError()
            }
            val left = if (advancesRight) x else x - width
            val right = if (advancesRight) width + x else x
            if (renderer == null) {
                // The segment end is exclusive, so an offset equal to it is matched by a later
                // piece or by the fallback below.
                if (start <= offset && end > offset) {
                    traverseVisually(layoutContext, text, start, end, bidi, left, textTop) { paint, runStart, runEnd, runLeft, runRight, _, _, runRtl ->
                        if (runStart <= offset && runEnd > offset)
                            return TextRenderUtils.getCaretX(paint, text, runStart, runEnd, offset, runRtl, runLeft, runRight)
                    }
                }
            } else if ((start != end || offset == start) && (start >= end || start <= offset && end > offset)) {
                val span = getSpanOf(renderer)!!
                val spanFlags = (text as Spanned).getSpanFlags(span)
                if (start != end) {
                    // The offset's logical nearness picks the edge. E.g. span 4..8 with offset 5
                    // (1 <= 3) returns right when rtl is false and left when it is true.
                    return if (if (offset - start <= end - offset) rtl else !rtl) left else right
                }
                // For an empty span, SpanRules decides from its flags whether the caret sits at
                // the span.
                if (SpanRules.isEmptySpanIncluded(end, spanFlags, text.length)) {
                    return if (rtl) left else right
                }
            }
            x = if (advancesRight) right else left
        }
        // The fallback puts the caret at the right edge for left-to-right text and the left edge
        // for right-to-left text.
        return when (textDirection) {
            TextDirectionSpan.TextDirection.LEFT_TO_RIGHT -> computeRightX()
            TextDirectionSpan.TextDirection.RIGHT_TO_LEFT -> computeLeftX()
            else -> throw AssertionError()
        }
    }

    fun computeRightX(): Float = computeLeftX() + computeTextWidth()

    /**
     * Caches the left edge relative to hostLeft, keyed by leftPosition, and adds hostLeft on every
     * return.
     */
    fun computeLeftX(): Float {
        if (lastX == leftPosition && textLeftXCache != -1f) return hostLeft + textLeftXCache
        val ltr = bidi.baseLevel == 0
        val alignmentSpan = getFirstSpan(AlignmentSpan::class.java)
        val alignment = alignmentSpan?.alignment
        // For right-to-left text the end indent sits on the left side, so the two indents swap
        // roles.
        val leftStart = if (ltr) resolveStartIndent() else resolveEndIndent()
        val leftEnd = if (ltr) resolveEndIndent() else resolveStartIndent()
        // E.g. a 20px gutter and a 10px left indent give 30; with hostMode 300 and text width 100,
        // the centered edge is 100 + 30 = 130.
        val startedTextLeft = getLineNumberWidth() + leftStart
        val endedTextLeft = this.hostMode - computeTextWidth() - leftEnd
        val centeredTextLeft = (this.hostMode - computeTextWidth()) / 2 + startedTextLeft

        textLeftXCache = (when (alignment) {
            // Without an AlignmentSpan the text follows its base direction: left-to-right starts
            // after the gutter and indent, right-to-left ends at the far side.
            null -> if (ltr) startedTextLeft else endedTextLeft
            AlignmentSpan.Alignment.LEFT ->
                startedTextLeft
            AlignmentSpan.Alignment.RIGHT ->
                endedTextLeft
            AlignmentSpan.Alignment.CENTER ->
                centeredTextLeft
            AlignmentSpan.Alignment.JUSTIFIED -> {
                throw NotImplementedError()
            }
        })

        // Caps the edge so the text ends no later than hostWidth; e.g. hostWidth 250 and width 100
        // cap it at 150.
        textLeftXCache = textLeftXCache.coerceAtMost(this.hostWidth - computeTextWidth())

        lastX = leftPosition
        return hostLeft + textLeftXCache
    }

    /**
     * Returns only this line's slice of the text.
     */
    override fun toString(): String {
        return text.subSequence(start, end).toString()
    }

    /**
     * Draws the gutter, then text segments at baseline textTop, stepping x as in onLayout; inline
     * renderers only advance x here. It then draws IndentDrawSpans with edges ordered by
     * direction.
     */
    override fun onDraw(canvas: Canvas) {
        drawLineNumber(canvas, textTop)

        val rtl = bidi.isRightToLeft
        var x = if (rtl) computeLeftX() else computeRightX()
        for (segment in segments) {
            val start: Int
            val end: Int
            val width: Float
            var renderer: Renderer? = null
            when (segment) {
                is TextSegment -> {
                    start = segment.from
                    end = segment.to
                    width = segment.width
                }
                is Renderer -> {
                    renderer = segment
                    val span = getSpanOf(segment)!!
                    val spanEntry = (text as Spanned).getSpanEntry(span)!!
                    start = spanEntry.start
                    end = spanEntry.end
                    width = segment.width.toFloat()
                }
                else -> throw AssertionError()
            }
            if (rtl) {
                val next = x + width
                if (renderer == null) TextRenderUtils.drawText(
                        layoutContext,
                        text,
                        start,
                        end,
                        bidi,
                        canvas, x, textTop)
                x = next
            } else {
                x -= width
                if (renderer == null) TextRenderUtils.drawText(layoutContext,
                        text,
                        start,
                        end,
                        bidi,
                        canvas, x, textTop)
            }
        }
        val startOutside: Float
        val endOutside: Float
        val startInside: Float
        val endInside: Float
        val outerWidth = hostMode
        val outerHeight = hostHeight
        // The outer and inner edges run from start to end of the base direction, so for
        // left-to-right the start edges are taken from the right.
        if (bidi.isRightToLeft) {
            startOutside = hostLeft.toFloat()
            startInside = computeLeftX()
            endInside = computeRightX()
            endOutside = hostWidth.toFloat()
        }
        else {
            startOutside = hostWidth.toFloat()
            startInside = computeRightX()
            endInside = computeLeftX()
            endOutside = hostLeft.toFloat()
        }
        val spannable = text as? Spannable

        // Indent decorations are drawn only for Spannable text with a non-zero start or end
        // indent.
        if (spannable != null && (resolveStartIndent() != 0f || resolveEndIndent() != 0f))
        indentDrawSpans.forEach {
            it.drawIndent(layoutContext, spannable, start, end, canvas, startOutside, startInside, endInside, endOutside, outerWidth.toFloat(), outerHeight.toFloat(), textTop)
        }

    }

    /**
     * Besides the base invalidation, drops the paragraph's shared Bidi and asks for a relayout.
     */
    override fun invalidate() {
        super.invalidate()
        bidiRange.invalidate()
        requestRelayout()
    }

    /**
     * Spannable text may only be attached to a FlowLayout; a null parent is accepted, so detaching
     * always works.
     */
    override fun setParent(value: RootRenderer?) {
            if (text is Spannable && value != null && value !is FlowLayout)
                throw IllegalArgumentException("only FlowLayouts are allowed as parents of text renderers with spannable text")
            super.setParent(value)
        }

    /**
     * Cached on first access.
     */
    val indentDrawSpans: List<IndentDrawSpan> get() {
        _IndentDrawSpans?.let { return it }
        _IndentDrawSpans = getSpans(IndentDrawSpan::class.java)
        return _IndentDrawSpans!!
    }

    /**
     * x is absolute, in the same space as computeLeftX. Walks the pieces like onLayout, and every
     * result is capped at visibleEnd so a hit never lands after a trailing line break.
     */
    fun getOffsetAtX(x: Float): Int {
        // Whether x falls between left and right
        fun isInside(left: Float, right: Float, rightToLeft: Boolean, inclusive: Boolean): Boolean = when {
            // Inclusive tests both edges; otherwise right-to-left runs own their right edge and
            // others their left, so a shared boundary belongs to exactly one run.
            inclusive -> x >= left && x <= right
            rightToLeft -> x > left && x <= right
            else -> x >= left && x < right
        }

        val rtl = bidi.isRightToLeft
        var currentX = if (rtl) computeLeftX() else computeRightX()
        for (segment in segments) {
            val start: Int
            val end: Int
            val width: Float
            var renderer: Renderer? = null
            when (segment) {
                is TextSegment -> {
                    start = segment.from
                    end = segment.to
                    width = segment.width
                }
                is Renderer -> {
                    renderer = segment
                    val span = getSpanOf(segment)!!
                    val spanEntry = (text as Spanned).getSpanEntry(span)!!
                    start = spanEntry.start
                    end = spanEntry.end
                    width = segment.width.toFloat()
                }
                else -> throw AssertionError()
            }
            val left = if (rtl) currentX else currentX - width
            val right = if (rtl) width + currentX else currentX
            if (renderer == null) {
                if (isInside(left, right, bidi.isBaseRightToLeft, true)) {
                    traverseVisually(layoutContext, text, start, end, bidi, left, textTop) { paint, runStart, runEnd, runLeft, runRight, _, _, runRtl ->
                        if (isInside(runLeft, runRight, runRtl, false))
                            return TextRenderUtils.getOffsetForX(paint, text, runStart, runEnd, runRtl, runLeft, runRight, x).coerceAtMost(visibleEnd)
                    }
                }
            } else if (isInside(left, right, bidi.isBaseRightToLeft, false)) {
                // Nearness in x picks the span's edge. E.g. left 50, right 70, x 55 returns end
                // for left-to-right text and start for right-to-left text.
                return (if (if (x - left <= right - x) !bidi.isRightToLeft else bidi.isRightToLeft) end else start).coerceAtMost(visibleEnd)
            }
            currentX = if (rtl) right else left
        }
        // x outside every piece maps to start or end depending on which side of the text it falls.
        val offset = if (bidi.isRightToLeft) {
            if (x <= computeLeftX()) start else end
        } else {
            if (x >= computeRightX()) start else end
        }
        return offset.coerceAtMost(visibleEnd)
    }

    fun containsOffset(offset: Int): Boolean {
        val next = TextRenderUtils.nextRendererInParagraph(this)
        val startOffset = start
        val endOffset = end
        return if (next != null) startOffset <= offset && endOffset > offset else startOffset <= offset && endOffset >= offset
    }

    /**
     * Gives the offset up to which text from start fits in width, using the shared paint.
     */
    fun findCharOffset(width: Float, start: Int, end: Int): Int = LineBreaks.findBreakOffset(layoutContext, sharedPaint, width, text, start, end)

    /**
     * Handles keys only for Editable text on ACTION_DOWN or ACTION_MULTIPLE. It returns true once
     * handled, and false when there is no selection (-1) or the key has no Unicode character.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val text = text
        if (text is Editable) {
            if (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.ACTION_MULTIPLE) {
                val ctrlPressed = event.isCtrlPressed
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !ctrlPressed) {
                    if (event.isShiftPressed) TextSelection.extendDown(text) else TextSelection.moveDown(text)
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !ctrlPressed) {
                    if (event.isShiftPressed) TextSelection.extendUp(text) else TextSelection.moveUp(text)
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !ctrlPressed) {
                    if (event.isShiftPressed) TextSelection.extendLeft(text) else TextSelection.moveLeft(text)
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !ctrlPressed) {
                    if (event.isShiftPressed) TextSelection.extendRight(text) else TextSelection.moveRight(text)
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    val offset = TextSelection.getSelectionStart(text)
                    if (offset == -1) return false
                    val selectionEnd = TextSelection.getSelectionEnd(text)
                    if (offset < selectionEnd)
                        text.delete(offset, selectionEnd)
                    else if (offset > 0) text.delete(offset - 1, offset)
                } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
                    val offset = TextSelection.getSelectionStart(text)
                    if (offset == -1) return false
                    val selectionEnd = TextSelection.getSelectionEnd(text)
                    if (offset < selectionEnd)
                        text.delete(offset, selectionEnd)
                    else if (offset < text.length) text.delete(offset, offset + 1)
                } else if (keyCode == KeyEvent.KEYCODE_A && ctrlPressed) {
                    TextSelection.setSelection(text, 0, text.length)
                } else {
                    val cursorOffset = TextSelection.getSelectionStart(text)
                    if (cursorOffset == -1) return false
                    val anchorOffset = TextSelection.getSelectionEnd(text)
                    val code = event.unicodeChar
                    if (code == 0) return false
                    // Builds the string from one code point, so a supplementary character becomes
                    // a surrogate pair.
                    val string = String(intArrayOf(code), 0, 1)
                    val newSpanned = SpannedText.of(string)
                    // Replaces the selection when start lies before end; otherwise inserts at the
                    // selection start.
                    if (cursorOffset < anchorOffset)
                        text.replace(cursorOffset, anchorOffset, newSpanned)
                    else
                        text.insert(cursorOffset, newSpanned)
                }
                return true
            }

        }
        return false
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Selects the word at the pressed offset: following gives the next boundary (last on DONE)
         * and preceding the one before it. E.g. "hello world" at offset 2 selects 0..5.
         */
        override fun onLongPress(e: MotionEvent) {
            if (this@TextRenderer.text is Spannable) {
                val adaptedTargetOffset = getOffsetAtX(hostLeft + e.x)
                val wordIterator: BreakIterator = BreakIterator.getWordInstance().apply {
                    setText(CharSequences.forBreakIterator(this@TextRenderer.text))
                }
                val wordEnd = wordIterator.following(adaptedTargetOffset).let { if (it == BreakIterator.DONE) wordIterator.last() else it }
                val wordStart = wordIterator.preceding(wordEnd)
                TextSelection.setSelection(this@TextRenderer.text as Spannable, wordStart, wordEnd)
            }
        }

        /**
         * Places the caret for Editable text, runs the onClick of every ClickSpan at the offset,
         * and requests a render; the tap is always consumed.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val adaptedTargetOffset = getOffsetAtX(hostLeft + e.x)
            if (adaptedTargetOffset != -1) {
                if (this@TextRenderer.text is Editable) TextSelection.setCursor(this@TextRenderer.text as Spannable, adaptedTargetOffset)
                ((this@TextRenderer.text as? Spanned)?.getSpans(adaptedTargetOffset, adaptedTargetOffset, ClickSpan::class.java) ?: emptyList()).forEach {
                    it.onClick()
                }
            }
            layoutContext.requestRender()
            return true
        }
    }

    /**
     * The base class sees every event first, but the gesture detector's result is what gets
     * returned.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * Derives the line number from the previous sibling: one more when this line starts right
     * after '\n', else the same. It falls back to Checks.getLineNumber when that is unknown or
     * there is no sibling.
     */
    fun drawLineNumber(canvas: Canvas, y: Float) {
        if (lineNumber == -1) {
            val prevRenderer: TextRenderer? = previousSibling as? TextRenderer
            lineNumber = if (prevRenderer != null)
                prevRenderer.lineNumber.let { if (it != -1 && start > 0 && text[start - 1] == '\n') it + 1 else it }
            else -1
            if (lineNumber == -1) lineNumber = Checks.getLineNumber(text, start)
        }

        if (shouldDrawLineNumber()) {
            val number = lineNumber + 1
            linePaint.run {
                textSize = sharedPaint.textSize

                color = sharedPaint.color
            }
            val lineNumberWidth = getLineNumberWidth()
            val numberWidth = sharedPaint.measureText(number.toString())
            var x = leftPosition.toFloat()
            val y2 = topPosition.toFloat()
            // Right-aligns the number in the gutter. E.g. a widest number of 30px and "7"
            // measuring 10px place it 20px from leftPosition.
            x += lineNumberWidth - (lineNumberPadding * 2 + linePaint.strokeWidth + numberWidth)

            canvas.drawText(number.toString(), x, y, linePaint)

            // The separator runs at one padding past the number, from topPosition down by
            // hostHeight.
            canvas.drawLine(x + numberWidth + lineNumberPadding, y2, x + numberWidth + lineNumberPadding, y2 + hostHeight, linePaint)

            sharedPaint.strokeWidth
        }
    }

    companion object {
        /**
         * Scratch paint shared by all instances; the getter checks for the main thread, so
         * fontMetrics2 can reuse it without reallocating.
         */
        private val textPaint = TextPaint()
            get() {
                MainThreadCheck.check()
                return field
            }
    }
}
