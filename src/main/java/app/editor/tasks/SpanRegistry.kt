package app.editor.tasks

import app.text.tree.InputFilter
import app.text.tree.LayoutListener
import app.text.tree.SortDirection
import app.text.tree.SpanChange
import java.util.IdentityHashMap

/**
 * The spans set on a text, in the order they were set, and the changes made to them that the
 * listeners have not been told yet. The text keeps it locked except while an edit applies.
 */
class SpanRegistry
{
    @JvmField val records = ArrayList<SpanRecord>()
    private val index = IdentityHashMap<Any, SpanRecord>()
    private val changes = ArrayList<SpanChange>()

    /** The input filters in the order they were set; dropped whenever a filter is set or removed. */
    @JvmField var filterCache: Array<InputFilter>? = null

    var isLocked = true
        private set

    fun lock()
    {
        isLocked = true
    }

    fun unlock()
    {
        isLocked = false
    }

    fun find(span: Any): SpanRecord? = index[span]

    fun add(record: SpanRecord)
    {
        index[record.span] = record
        records.add(record)
        if (record.span is InputFilter) filterCache = null
    }

    fun remove(record: SpanRecord)
    {
        index.remove(record.span)
        records.remove(record)
        if (record.span is InputFilter) filterCache = null
    }

    val filterRecords: List<SpanRecord>
        get() = records.filter { it.span is InputFilter }

    /** The spans told of every text change, in the order they were set. */
    fun watchers(): List<LayoutListener> = records.mapNotNull {
        val span = it.span
        if (span is LayoutListener) span else if (span is SortDirection) SortWatcher(span) else null
    }

    fun record(change: SpanChange)
    {
        changes.add(change)
    }

    /** Hands out the recorded changes and forgets them. */
    fun takeChanges(): Array<SpanChange> = changes.toTypedArray().also { changes.clear() }

    /** Drops the changes of a failed edit. */
    fun abort()
    {
        changes.clear()
    }
}

/** Tells a span that is only a [SortDirection] about the text changes. */
private class SortWatcher(private val target: SortDirection) : LayoutListener
{
    override fun captureRange(text: SpannableText, start: Int, before: Int, count: Int) = target.captureRange(text, start, before, count)

    override fun resetRange(text: SpannableText, start: Int, before: Int, count: Int) = target.resetRange(text, start, before, count)

    override fun onBeforeEdit(text: SpannableText) = target.onBeforeEdit(text)
}
