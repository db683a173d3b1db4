package app.editor.tasks

import app.text.tree.SpanBase
import app.text.tree.SpanChange
import app.text.tree.SpanListener
import app.text.tree.TextSpan

/**
 * The characters and spans of a text, for its [owner]. A span's start is a point when its flags
 * hold 0x20 (it moves after text inserted at it) and a mark otherwise; its end is a point with
 * 0x02. A span set with 0x21 (exclusive at both ends) is dropped when an edit empties it.
 * Span changes are recorded, then told to the span itself and to every [SpanListener] span once
 * they are committed; outside an edit that happens at once.
 */
class SpanBuffer(@JvmField val owner: SpannableEditor, text: String)
{
    private val chars = StringBuilder(text)

    /** The characters; null for a text that can't be modified. */
    @JvmField var content: StringBuilder? = chars
    @JvmField var cachedText: String? = null
    @JvmField val registry = SpanRegistry()
    @JvmField val pendingActions = ArrayList<Function0<*>>()
    @JvmField var batchDepth = 0
    @JvmField var editDepth = 0
    @JvmField var inTransform = false
    @JvmField var isNotifying = false
    private val dirty = ArrayList<SpanRecord>()
    private val callbacks = ArrayList<() -> Unit>()

    val length: Int
        get() = chars.length

    fun length(): Int = chars.length

    operator fun get(index: Int): Char = chars[index]

    fun subSequence(start: Int, end: Int): CharSequence = chars.substring(start, end)

    fun textLength(): Int = chars.length

    fun charAt(index: Int): Char = chars[index]

    fun getChar(index: Int): Char = chars[index]

    fun getCharAt(index: Int): Char = chars[index]

    fun substring(start: Int, end: Int): String = chars.substring(start, end)

    fun slice(start: Int, end: Int): String = chars.substring(start, end)

    fun asString(): String = cachedText ?: chars.toString().also { cachedText = it }

    fun text(): String = asString()

    fun readText(): String = asString()

    val text: String
        get() = asString()

    override fun toString(): String = asString()

    override fun hashCode(): Int = asString().hashCode()

    override fun equals(other: Any?): Boolean = this === other

    fun addCallback(cb: () -> Unit)
    {
        callbacks.add(cb)
    }

    /** Runs the action now, or once the outermost batch or edit is over. */
    fun post(action: Function0<*>)
    {
        if (batchDepth == 0) action.invoke() else pendingActions.add(action)
    }

    fun copySpansFrom(source: SpanSource)
    {
        for (span in source.getSpans(0, source.length, TextSpan::class.java))
        {
            val info = source.spanInfo(span!!)
            setSpan(span as TextSpan, info.start, info.end, info.flags)
        }
    }

    fun setSpan(span: TextSpan, start: Int, end: Int, flags: Int)
    {
        if (start < 0 || end > length || start > end)
            throw IndexOutOfBoundsException("span $start..$end is out of bounds of 0..$length")
        place(span, start, end, flags)
        flushOutsideEdit()
    }

    private fun place(span: TextSpan, start: Int, end: Int, flags: Int)
    {
        val found = registry.find(span)
        val record = found ?: SpanRecord(span, start, end, flags).also { registry.add(it) }
        if (found != null && record.start == start && record.end == end && record.flags == flags) return
        record.start = start
        record.end = end
        record.flags = flags
        markDirty(record)
    }

    fun removeSpan(span: TextSpan)
    {
        val record = registry.find(span) ?: return
        registry.remove(record)
        record.removed = true
        markDirty(record)
        flushOutsideEdit()
    }

    private fun markDirty(record: SpanRecord)
    {
        if (!record.dirty)
        {
            record.dirty = true
            dirty.add(record)
        }
    }

    private fun flushOutsideEdit()
    {
        if (editDepth > 0 || inTransform || isNotifying) return
        val removed = dirtyRecords()
        if (removed.isEmpty()) return
        commitRecords(false)
        dispatchChanges(registry.takeChanges(), removed, false)
    }

    fun hasSpan(span: TextSpan): Boolean = registry.find(span) != null

    fun spanStart(span: Any): Int = registry.find(span)?.start ?: -1

    fun spanEnd(span: Any): Int = registry.find(span)?.end ?: -1

    fun spanInfo(span: Any): SpanInfo
    {
        val record = registry.find(span)
        return if (record == null) SpanInfo(span, -1, -1, 0) else SpanInfo(span, record.start, record.end, record.flags, record)
    }

    /** The spans of the type that touch [start, end], by start. */
    fun getSpans(start: Int, end: Int, type: Class<*>): Sequence<*> =
        select(type) { it.start <= end && it.end >= start }

    /** The spans of the type that lie within [start, end], by start. */
    fun spansIn(start: Int, end: Int, type: Class<*>): Sequence<*> =
        select(type) { it.start >= start && it.end <= end }

    private fun select(type: Class<*>, test: (SpanRecord) -> Boolean): Sequence<*> =
        registry.records.filter { type.isInstance(it.span) && test(it) }.sortedBy { it.start }.map { it.span }.asSequence()

    /** The number of spans that overlap [start, end). */
    fun countMarkers(start: Int, end: Int): Int =
        registry.records.count { it.start < end && it.end > start || it.start == start }

    fun nextSpanTransition(start: Int, limit: Int): Int
    {
        var next = limit
        for (record in registry.records)
        {
            if (record.start in (start + 1) until next) next = record.start
            if (record.end in (start + 1) until next) next = record.end
        }
        return next
    }

    /** Moves the spans for the replacement of [start, start + removed) by [inserted] characters. */
    fun shiftSpans(start: Int, removed: Int, inserted: Int, edit: SourceEdits)
    {
        val end = start + removed
        val newEnd = start + inserted
        for (record in registry.records.toList())
        {
            val wasEmpty = record.start == record.end
            val s = shift(record.start, (record.flags and 0x30) == 0x20, start, end, newEnd)
            val e = maxOf(s, shift(record.end, (record.flags and 0x03) == 0x02, start, end, newEnd))
            if (!wasEmpty && s == e && (record.flags and 0x33) == 0x21)
            {
                registry.remove(record)
                record.removed = true
                markDirty(record)
            }
            else if (s != record.start || e != record.end)
            {
                record.start = s
                record.end = e
                markDirty(record)
            }
        }
    }

    private fun shift(offset: Int, point: Boolean, start: Int, end: Int, newEnd: Int): Int = when
    {
        offset > end -> offset + newEnd - end
        offset < start -> offset
        offset == start && start < end -> start
        offset == end && start < end -> newEnd
        else -> if (point) newEnd else start
    }

    /** Sets the spans that an edit brings with its text. */
    fun updateSpans(source: Any?, inEdit: Boolean)
    {
        if (source is SourceEdits)
            for (record in source.spans) place(record.span, record.start, record.end, record.flags)
    }

    fun dirtyRecords(): List<SpanRecord> = ArrayList(dirty)

    /** Records the changes of the dirty spans in the registry and takes them as told. */
    fun commitRecords(inEdit: Boolean)
    {
        for (record in dirty)
        {
            record.dirty = false
            if (record.removed && record.oldStart == -1) continue
            registry.record(
                if (record.removed) SpanChange(record.span, record.oldStart, record.oldEnd, record.oldFlags, -1, -1, 0)
                else SpanChange(record.span, record.oldStart, record.oldEnd, record.oldFlags, record.start, record.end, record.flags)
            )
            record.oldStart = if (record.removed) -1 else record.start
            record.oldEnd = if (record.removed) -1 else record.end
            record.oldFlags = if (record.removed) 0 else record.flags
        }
        dirty.clear()
    }

    /** Tells each span of its change and every listener span of all of them. */
    fun dispatchChanges(changes: Array<SpanChange>, removed: List<SpanRecord>, inEdit: Boolean)
    {
        if (changes.isEmpty()) return
        val wasNotifying = isNotifying
        isNotifying = true
        try
        {
            val listeners = registry.records.mapNotNull { it.span as? SpanListener } +
                removed.filter { it.removed }.mapNotNull { it.span as? SpanListener }
            for (c in changes)
            {
                val span: SpanBase = c.span
                when
                {
                    c.oldStart == -1 -> span.attachSpan(owner, c.newStart, c.newEnd, c.newFlags, inEdit)
                    c.newStart == -1 -> span.onDetach(owner)
                    else -> span.onRangeUpdate(owner, c.newStart, c.newEnd, inEdit)
                }
                for (l in listeners)
                {
                    if (l === span) continue
                    when
                    {
                        c.oldStart == -1 -> l.onSpanChanged(owner, span, c.newStart, c.newEnd, c.newFlags, inEdit)
                        c.newStart == -1 -> l.onSpanRemoved(owner, span, c.oldStart, c.oldEnd, c.oldFlags, inEdit)
                        else -> l.onRangeChanged(owner, span, c.newStart, c.newEnd, c.oldStart, c.oldEnd, c.newFlags, c.oldFlags, inEdit)
                    }
                }
            }
            for (l in listeners) l.onTextFinished(owner, inEdit)
        }
        finally
        {
            isNotifying = wasNotifying
        }
        // Spans set by the listeners are told in a round of their own.
        if (dirty.isNotEmpty())
        {
            val more = dirtyRecords()
            commitRecords(inEdit)
            dispatchChanges(registry.takeChanges(), more, inEdit)
        }
        val due = callbacks.toList()
        callbacks.clear()
        for (cb in due) cb()
    }
}
