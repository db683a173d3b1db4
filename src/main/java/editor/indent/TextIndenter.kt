/*
 * Computes and applies leading indentation for lines of a SpannableText from opening and closing
 * indent spans attached to that text. getIndentData2 pairs the spans into IndentRange values,
 * skipping any that overlap non-code spans. computeIndent turns those ranges into an indent
 * string, which reindent, isIndentBoundary and the Home/End helpers use. onTextChanged infers an
 * indent unit from the existing text once and stores it in cachedIndent, which computeIndent
 * prefers over indentUnit. The detached flag, kept by the span attach and detach callbacks, must
 * be false before any range is built.
 */
package editor.indent

import app.chars.CharClassifier
import app.editor.tasks.Affinity
import app.editor.tasks.BiAction
import app.editor.tasks.Direction
import app.editor.tasks.PackedPosition
import app.editor.tasks.ShortcutEvent
import app.editor.tasks.SpanData
import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpannableText
import app.editor.tasks.isBoundary
import app.editor.tasks.lineEnd
import app.editor.tasks.lineStart
import app.editor.tasks.nextLineBoundary
import app.editor.tasks.regionStartsWith
import app.editor.tasks.requireRange
import app.filter.ValueSelector
import indent.EntryFilter
import app.marker.SpanPredicateMapper
import app.menu.IndentFilter
import app.sort.PositionComparator
import app.spans.SpanUtils
import app.spans.substringOf
import app.subscription.ComposableAction
import app.text.rendering.RenderContext
import app.text.search.IndentCallback
import app.text.tree.FileEntry
import app.text.tree.LayoutListener
import app.text.tree.MarkSpan
import app.text.tree.ShortcutHandler
import app.text.tree.SpanCacher
import app.text.tree.SpanMarkerType
import app.text.tree.TextSpan
import app.textselection.CursorBlinkSpan
import app.textselection.CursorBoundary
import app.textselection.OffsetFilter
import app.textselection.Selection
import app.ui.ActionCallback
import app.ui.DispatchLambda
import app.ui.SwitchCallback
import app.ui.helpers.UiHelpers
import app.util2.AppUtils
import app.util2.removeFirstMatching
import java.util.LinkedList

/**
 * Listens to text changes and handles shortcuts for the one text it is built with; onSpanAttached
 * rejects any other editor.
 */
class TextIndenter(val text: SpannableText): TextSpan(), LayoutListener, ShortcutHandler,
        FileEntry, SpanMarkerType {

    /**
     * Indent unit inferred by onTextChanged; null when no nested range gave a usable difference,
     * in which case computeIndent uses indentUnit.
     */
    private var cachedIndent: String? = null
    /**
     * Width of a tab stop in alignToIndent; its last character is also the trigger character in
     * EXPRESSION2 mode.
     */
    var indentUnit = "    "
    private val enabled = true
    private var mode = IndentMode.NORMAL
    private var indentSpans: SpanCacher? = null
    private var nonCodeSpans: SpanCacher? = null
    /**
     * Cleared after the first inference pass in onTextChanged, so inference runs only once.
     */
    private var indentDirty = true
    private var detached = false
    /**
     * When false, computeIndent copies the previous line's indent for lines that have no marker of
     * their own.
     */
    private var keepEmptyLines = true

    override fun onAttach(text: SpannableText) {
    }

    override fun onTextInserted(text: SpannableText, start: Int, before: Int, count: Int) {
        val insertedEnd = start + count
        if (!SpanUtils.isTextAvailable(text)) {
            return
        }

        // A single character inserted at a boundary sets the cursor blink span's last event to now
        // and its delay to 100.
        if (count == 1 && isBoundary(start, text)) {
            val cursor = text.firstSpan(text.length, CursorBlinkSpan::class.java)
            cursor?.run {
                lastEvent = AppUtils.nowMillis()
                delay = 100L
            }
        }

        UiHelpers.highlightHighPrioritySpans(text, start, insertedEnd, 1000,
                ComposableAction(count, text,  this))
    }

    override fun priority(): Int {
        return 7
    }

    /**
     * Runs the one-time indent inference, then reacts to a single deleted character according to
     * mode.
     */
    override fun onTextChanged(text: SpannableText, start: Int, before: Int, count: Int) {
        if (!SpanUtils.isTextAvailable(text)) {
            return
        }
        if (indentDirty && enabled) {
            val data = getIndentData2()
            var newSpacing: String? = null
            for (entry in data) {
                val start = entry.span.start
                val end = entry.marker?.position ?: text.store.length
                requireRange(start, end, text)
                // Leading whitespace of the first indented line inside the range, or null if there
                // is none.
                val indentText = findIndentText(start, end, text)
                if (indentText != null) {
                    val suffix = concat(entry.span.end, text)
                    val spec = entry.spec
                    val closing = spec.offset
                    val opening = spec.repeat
                    // Equal levels give no difference to measure, so the range adds nothing.
                    if (closing == opening) {
                        continue
                    }
                    // The extra whitespace is split evenly over the level difference. For example,
                    // 8 spaces inner, 4 spaces outer and levels 2 and 1 give 4 spaces over 1
                    // level, so the unit is 4 spaces; 8 spaces over an empty outer indent with
                    // levels 3 and 1 gives 8/2 = 4 spaces.
                    val spacing = if (closing > opening) {
                        indentText.removePrefix(suffix) to (closing - opening)
                    } else {
                        suffix.removePrefix(indentText) to (opening - closing)
                    }
                    val scaledSpacing = spacing.first.substringOf(0,
                            spacing.first.length / spacing.second)
                    // The first non-empty unit wins; if none is found, cachedIndent is reset to
                    // null.
                    if (scaledSpacing.isNotEmpty()) {
                        newSpacing = scaledSpacing
                        break
                    }
                }
            }
            cachedIndent = newSpacing
            indentDirty = false
        }
        // Only a single-character deletion that leaves horizontal space at start is handled here.
        if (before == 1 && count == 0 && CharClassifier.isHorizontalSpace(text.store[start])) {
            when (mode) {
                IndentMode.NORMAL -> {}
                IndentMode.EXPRESSION -> {
                    // A line feed or character 11 (vertical tab) makes the callback work on the
                    // line only.
                    val lineOnly = when (this.text.store[start]) {
                        '\n', (11).toChar() -> true
                        else -> false
                    }
                    SpanUtils.applyToRange(this.text, start, start, 0,
                            IndentCallback(2, this, lineOnly))
                }
                IndentMode.EXPRESSION2 -> {
                    if (this.text.store[start] == indentUnit.last()) {
                        SpanUtils.forEachMarkerAt(this.text, start,
                                ActionCallback(21, this))
                    }
                }
            }
        }
    }

    override fun onSpanAttached(span: SpannableEditor, start: Int, end: Int, flags: Int, reuse: Boolean) {
        if (span !== text) {
            throw IllegalStateException("This span is not reusable")
        }
        detached = false
    }

    override fun onSpanDetached(span: SpannableEditor) {
        detached = true
    }

    /**
     * End key target. A caret not already just past the last non-blank character moves there;
     * otherwise it moves to the line end. For the line "  foo  " (offsets 0 to 7), a caret at 2
     * goes to 5, and a caret at 5 goes to 7.
     */
    fun getUpstreamOffset(range: () -> PackedPosition): Int {
        val pos = range()
        val pos2 = pos.packed
        val anchor = PackedPosition.offsetOf(pos2)
        val text = text
        val lineStart = lineStart(anchor, text)
        val lineEnd = lineEnd(PackedPosition.offsetOf(pos2), text)
        val scanResult = scanForward(lineStart, text)
        // scanBackward gives the last non-blank offset, and the added 1 steps just past it.
        val firstLineChar = scanBackward(lineEnd - 1, text) + 1
        // A blank line has no non-blank character before lineEnd, so the result is the line end.
        if (scanResult >= lineEnd) {
            if (isIndentBoundary(lineStart, getIndentData2())) {
                return getUpstreamOffset(range)
            }
            return PackedPosition.pack(lineEnd, Affinity.UPSTREAM)
        }
        return if (PackedPosition.offsetOf(pos2) != firstLineChar)
            PackedPosition.pack(firstLineChar, Affinity.UPSTREAM) else PackedPosition.pack(lineEnd, Affinity.UPSTREAM)
    }

    /**
     * Builds the base text at the enclosing range's opening, removes its own levels, then adds
     * `deepness` copies of the indent unit. repeat with a negative count appends nothing, so a
     * negative depth yields only the base.
     */
    fun computeIndent(offset: Int, indents: Array<IndentRange>): String {
        AppUtils.nowMillis()
        val text = text
        val lineStart = lineStart(offset, text)
        val firstGlyph = scanForward(lineStart, text)
        // Marker entry on this line: entries from all ranges, filtered to the line's first
        // non-blank offset and ordered by position; the earliest is kept.
        val firstLineMarker = indents.asSequence()
                .flatMap(SpanPredicateMapper(19) as (IndentRange) -> List<EntryFilter?>)
                .filterNot(ValueSelector(2))
                .filter(OffsetFilter(firstGlyph, 3))
                .sortedWith(PositionComparator(2))
                .firstOrNull()
        val indent = if (enabled) cachedIndent ?: indentUnit else indentUnit
        // Enclosing range for the line. The max picks the range whose closing marker, if it lies
        // before the line, or else whose opening end, comes last.
        val pair = indents.asSequence()
                .filter(OffsetFilter(lineStart, 4))
                .filter(ActionCallback(22, firstLineMarker) as (IndentRange) -> Boolean)
                .filter(IndentFilter(indents, lineStart, 1))
                .maxByOrNull { range ->
                    range.marker?.position?.takeIf { it < lineStart } ?: range.span.end
                }
        var deepness: Int
        val typeIndent: StringBuilder
        if (pair != null) {
            typeIndent = StringBuilder(concat(pair.span.end, text))
            val spec = pair.spec
            deepness = spec.offset
            // Each pass removes the first occurrence of every indent character. For example, an
            // 8-space base with a 4-space unit and repeat 1 leaves 4 spaces.
            repeat(spec.repeat) {
                for (c in indent) {
                    val index = typeIndent.indexOf(c)
                    if (index != -1) {
                        typeIndent.delete(index, index + 1)
                    }
                }
            }
        } else {
            typeIndent = StringBuilder("")
            deepness = 0
        }
        // A marker on this line subtracts its own offset from the enclosing depth.
        if (pair != null && firstLineMarker is IndentMarker) {
            deepness -= firstLineMarker.spec.offset
        }
        val safeLineMarker = when (val it = firstLineMarker) {
            is ImportEntry -> it.spec.repeat
            is IndentMarker -> it.spec.extra
            null -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        deepness += safeLineMarker
        val newIndent = StringBuilder().append(typeIndent).apply {
            repeat(deepness) { append(indent) }
        }.toString()
        // When empty lines are not kept, a marker-less line that is not in a range opened on or
        // after the previous line reuses that previous line's leading whitespace.
        if (!keepEmptyLines && firstLineMarker == null && lineStart != 0) {
            val prevLineStart = lineStart(lineStart - 1, text)
            return if (pair == null || pair.span.end < prevLineStart) {
                val prevFirstGlyph = scanForward(prevLineStart, text)
                text.store.substring(prevLineStart, prevFirstGlyph)
            } else {
                newIndent
            }
        }
        return newIndent
    }

    fun ranges(): Array<IndentRange> = getIndentData2()

    /** Gives the line at [offset] the leading whitespace that [indents] call for. */
    fun reindent(offset: Int, indents: Array<IndentRange>) {
        val lineStart = lineStart(offset, text)
        val firstGlyph = scanForward(lineStart, text)
        val indent = computeIndent(offset, indents)
        // The text is only replaced when the whitespace differs, so an unchanged line gets no
        // edit.
        if (text.substring(lineStart, firstGlyph) != indent) {
            text.replace(lineStart, firstGlyph, indent)
        }
    }

    /**
     * Throws while detached. Unmatched openers are returned with a null marker, which
     * onTextChanged reads as reaching the end of the text.
     */
    fun getIndentData2(): Array<IndentRange> {
        if (detached) {
            throw IllegalStateException("The indenter isn't attached to a text")
        }

        indentSpans = ensureSpanCache(indentSpans, IndentSpan::class.java)
        // The cached array is copied before sorting, so the cache's own order is left as it is.
        val importSpans = indentSpans!!.getSpanArray().copyOf()
        if (importSpans.size > 1) {
            importSpans.sortWith(PositionComparator(3))
        }
        nonCodeSpans = ensureSpanCache(nonCodeSpans, NonCodeSpan::class.java)
        val nonCode = nonCodeSpans!!.getSpanArray()
        val text = text
        val result = ArrayList<IndentRange>()
        val stack = LinkedList<SpanData>()
        loop@for (guide in importSpans) {
            for (span in nonCode) {
                val start1 = span.start
                val end1 = span.end
                val start2 = guide.start
                val end2 = guide.end
                require(start1 <= end1) { "the start $start1 is greater than the end $end1" }
                require(start2 <= end2) { "The start2 $start2 is greater than the end2 $end2" }
                // Guides overlapping a non-code region are ignored
                if (start1 == start2 && end1 == end2 || start1 < end2 && end1 > start2) {
                    continue@loop
                }
            }
            val type = guide.owner as IndentSpan
            when (type) {
                is ImportGroup -> {
                    // push adds at the head, so removeFirstMatching searches from the most recent
                    // opener outward.
                    stack.push(guide)
                }
                is PriceStore -> {
                    val open = stack.removeFirstMatching(SwitchCallback(type,
                            15, guide))
                    // No matching opening span, skip it
                    if (open != null) {
                        result.add(IndentRange(open, guide))
                    }
                }
            }
        }
        // Openers still on the stack never found a closer.
        while(stack.isNotEmpty()) {
            val entry = stack.removeAt(0)
            result.add(IndentRange(entry, null))
        }
        val arg = result.toTypedArray()
        arg.sortWith(SelectorComparator(0, BiAction(7, text)))
        return arg
    }

    /**
     * Ensures that the span cache for [type] exists
     * @param actual The current cache. Pass null if unknown.
     * @param type The type of marker to look for
     * @return The cache of the target span
     */
    private fun ensureSpanCache(actual: SpanCacher?, type: Class<*>): SpanCacher {
        // Reuses the given cache, then any cache of that type already attached to the text, and
        // only then attaches a new one, so each type has one cache on the text.
        return actual ?: findSpanCache(text, type)
        ?: SpanCacher(text, type).also {
            text.attachSpan(it, 0)
        }
    }

    private fun findSpanCache(v: SpannableText, type: Class<*>): SpanCacher? {
        return (v.getSpans(0, v.length, SpanCacher::class.java) as Sequence<SpanCacher>).firstOrNull {
            it.spanType == type
        }
    }

    /** Where Home takes the caret that [range] gives. */
    fun home(range: () -> PackedPosition): PackedPosition = PackedPosition(getDownstreamOffset(range))

    /** Where End takes the caret that [range] gives. */
    fun end(range: () -> PackedPosition): PackedPosition = PackedPosition(getUpstreamOffset(range))

    /**
     * Home key target. A caret after the line start but at or before the first non-blank character
     * goes to the line start; otherwise it goes to the first non-blank character. For "  foo", a
     * caret at 4 goes to 2, at 2 goes to 0, and at 0 goes to 2.
     */
    fun getDownstreamOffset(range: () -> PackedPosition): Int {
        val pos = range()
        val pos2 = pos.packed
        val anchor = PackedPosition.offsetOf(pos2)
        val text = text
        val lineStart = lineStart(anchor, text)
        val lineEnd = lineEnd(PackedPosition.offsetOf(pos2), text)
        val scanResult = scanForward(lineStart, text)
        if (scanResult >= lineEnd && isIndentBoundary(lineStart, getIndentData2())) {
            return getDownstreamOffset(range)
        }
        return if (PackedPosition.offsetOf(pos2) <= scanResult
                && PackedPosition.offsetOf(pos2) != lineStart)
            PackedPosition.pack(lineStart, Affinity.UPSTREAM) else PackedPosition.pack(scanResult, Affinity.UPSTREAM)
    }

    /**
     * Returns the first stop character at or after lineStart, or the text length if there is none;
     * an out-of-range start is returned unchanged. Line feeds are stops, so on a blank line this
     * is its line end.
     */
    private fun scanForward(lineStart: Int, text: SpannableText): Int {
        if (lineStart < 0 || lineStart >= text.store.length) {
            return lineStart
        }
        return (lineStart until text.store.length).find { isStop(text.store[it]) }
                ?: text.store.length
    }

    /**
     * Returns the last stop character at or before count, or -1 if there is none; an out-of-range
     * count is returned unchanged.
     */
    private fun scanBackward(count: Int, text: SpannableText): Int {
        val h = count downTo 0
        return when {
            count < 0 -> count
            count >= text.store.length -> count
            else -> h.find { isStop(text.store[it]) } ?: -1
        }
    }

    /**
     * True when the line's leading whitespace begins with the indent that computeIndent expects.
     */
    private fun isIndentBoundary(offset: Int, indents: Array<IndentRange>): Boolean {
        val text = text
        val lineStart = lineStart(offset, text)
        val firstLineGlyph = scanForward(lineStart, text)
        val expectedIndent = computeIndent(offset, indents)
        return regionStartsWith(lineStart, firstLineGlyph, text, expectedIndent)
    }

    private fun isStop(char: Char): Boolean {
        // Line feed and character 11 count as stops even if the classifier calls them horizontal
        // space.
        return !CharClassifier.isHorizontalSpace(char) || char == '\n' || char == (11).toChar()
    }

    /**
     * Zero-width MarkSpans follow both selection ends through any edits made by c. The end named
     * by sel.boundary (start when null) is the one moved. Without lf the selection collapses to
     * it; with lf the other end stays as the anchor, and the pair is passed in ascending order.
     */
    fun applyIndentToRange(sel: Selection, lf: Boolean, c: (() -> PackedPosition) -> PackedPosition) {
        val start = MarkSpan()
        val end = MarkSpan()
        val startPos =
            PackedPosition.offsetOf(sel.startPacked)
        text.setSpan(start, startPos, startPos, 1)
        text.setSpan(end, PackedPosition.offsetOf(sel.endPacked),
                PackedPosition.offsetOf(sel.endPacked), 1)
        val a = PackedPosition.affinityOf(sel.startPacked)
        val b = PackedPosition.affinityOf(sel.endPacked)
        val startPos2 = when (sel.boundary) {
            CursorBoundary.START, null -> c(ParseTask(this, start, a
            , 0)).packed
            CursorBoundary.END -> c(ParseTask(this, end, b,
                    1)).packed
        }
        if (!lf) {
            sel.setRange(startPos2, startPos2, true)
        } else {
            val origin = when (sel.boundary) {
                CursorBoundary.START, null -> PackedPosition.pack(
                        text.getSpanStart(end), b)
                CursorBoundary.END -> PackedPosition.pack(text.getSpanStart(start),
                        a)
            }
            sel.setRange(PackedPosition.pack(text.getSpanStart(start), a),
                    PackedPosition.pack(text.getSpanEnd(end), b), true)
            if (PackedPosition.offsetOf(startPos2) <= PackedPosition.offsetOf(origin)) {
                sel.setRange(startPos2, origin, true)
            } else {
                sel.setRange(origin, startPos2, true)
            }
        }
        // The markers are only needed during the call and are removed afterwards.
        text.removeSpan(start)
        text.removeSpan(end)
    }

    /**
     * Moves to the next or previous tab stop of indentUnit's width, counted from the line start.
     */
    fun alignToIndent(offset: Int, backWard: Boolean) {
        val text = text
        val lineStart = lineStart(offset, text)
        val offset2 = offset - lineStart
        if (!backWard) {
            val indentLength = indentUnit.length
            // Inserts just enough characters to reach the next stop. With a width of 4, column 6
            // gets 2 and column 4 gets 4.
            val indent = indentUnit.substringOf(0, indentLength - offset2 % indentLength)
            text.insert(offset, indent)
        } else {
            if (offset <= lineStart) {
                return
            }
            val subcount = offset2 % indentUnit.length
            // Deletes back to the previous stop. With a width of 4, column 6 goes back to 4 and
            // column 8 goes back to 4.
            var deleteUntil = if (subcount == 0) {
                offset - indentUnit.length
            } else {
                offset - subcount
            }
            // Only delete the whitespace after the last non-whitespace character
            for (index in offset - 1 downTo deleteUntil) {
                if (!CharClassifier.isHorizontalSpace(text.store[index])) {
                    deleteUntil = index + 1
                    break
                }
            }
            text.delete(deleteUntil, offset)
        }
    }

    /**
     * Only DOWN and MULTIPLE events are dispatched. A null result from runWithText counts as not
     * handled.
     */
    override fun handleShortcut(context: RenderContext, text: SpannableEditor, event: ShortcutEvent): Boolean {
        when (event.direction) {
            Direction.DOWN, Direction.MULTIPLE -> {}
            else -> return false
        }
        return SpanUtils.runWithText(text, DispatchLambda(event, text, this, 6)) == true
    }


    /**
     * Walks [a, b) line by line and returns the leading whitespace of the first line that starts
     * after a boundary and has content before its line ends. Returns null when no such line
     * exists.
     */
    private fun findIndentText(a: Int, b: Int, text: SpannableText): String? {
        var start = a
        var end = nextLineBoundary(start, text)
        // When a and b lie on one line, only the whitespace at a is checked, and only when a
        // starts a line.
        if (start == b || end > b) {
            if (!isBoundary(start - 1, text)) {
                return null
            }
            val n = scanForward(start, text).coerceAtMost(b)
            return when {
                start == n || n == b || isBoundary(n, text) -> null
                else -> text.substringOf(start, n)
            }
        }
        while (true) {
            if (isBoundary(start - 1, text)) {
                val n = scanForward(start, text).coerceAtMost(end)
                if (n == end) {
                    break
                }
                if (start != n && !isBoundary(n, text)) {
                    return text.substringOf(start, n)
                }
            }
            val end2 = nextLineBoundary(end, text)
            when {
                // b falls inside the next line, so only that line's indent, clipped to b, is
                // tried.
                end + 1 <= b && b < end2 -> {
                    if (!isBoundary(end - 1, text)) {
                        break
                    }
                    val n = scanForward(end, text).coerceAtMost(b)
                    if (n == b || end == n || isBoundary(n, text)) {
                        break
                    }
                    return text.substringOf(end, n)
                }
                end == b -> {
                    // At the end of the text, a final line that starts exactly at b is checked.
                    if (lineStart(end2, text) == end && end == end2
                            && end2 == text.store.length
                            && isBoundary(end - 1, text)) {
                        val n = scanForward(end, text).coerceAtMost(b)
                        if (n == b || end == n || isBoundary(n, text)) {
                            break
                        }
                        return text.substringOf(end, n)
                    } else {
                        break
                    }
                }
            }
            start = end
            end = end2
        }
        return null
    }

}
