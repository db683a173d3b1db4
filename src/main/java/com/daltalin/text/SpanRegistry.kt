package com.daltalin.text

import com.daltalin.text.span.Span
import unnamed.SpanData
import java.util.IdentityHashMap

/**
 * The spans set on one text, in the order they were set, each with its range and flags. Listeners
 * hear of every added, moved and removed span at once. Removed entries stay in the walk order,
 * marked, until the outermost update ends.
 */
class SpanRegistry {
    interface SpanRegistryListener {
        /** [oldEntry] is 0 when a change of the text moved the span, -1 when it was set directly. */
        fun onEntryUpdated(data: SpanEntry, oldEntry: Int)

        /** The span was removed from [start, end); [oldEntry] as for [onEntryUpdated]. */
        fun onSpanUpdated(span: Span, start: Int, end: Int, flags: Int, oldEntry: Int)
    }

    inner class SpanEntry(override val span: Span) : SpanData {
        override var start = -1
            private set
        override var end = -1
            private set
        override var flags = 0
            private set
        /** The range and flags before the last update; previousStart is -1 for a new entry. */
        var previousStart = -1
            private set
        var previousEnd = -1
            private set
        var previousFlags = 0
            private set
        /** System.nanoTime() of the last update. */
        var lastProcessTime = 0L
            private set
        var isRemoved = false
            private set

        fun update(start: Int, end: Int, flags: Int, cause: Int = -1) {
            if (isRemoved) return
            previousStart = this.start
            previousEnd = this.end
            previousFlags = this.flags
            this.start = start
            this.end = end
            this.flags = flags
            lastProcessTime = System.nanoTime()
            listeners.toList().forEach { it.onEntryUpdated(this, cause) }
        }

        fun setRemoved(cause: Int = -1) {
            if (isRemoved) return
            isRemoved = true
            bySpan.remove(span)
            if (depth == 0) entries.remove(this)
            listeners.toList().forEach { it.onSpanUpdated(span, start, end, flags, cause) }
        }

        override val sourceStart get() = start
        override val sourceEndExclusive get() = end

        override fun toString() = "$span[$start, $end)"
    }

    private val listeners = ArrayList<SpanRegistryListener>()
    private val entries = ArrayList<SpanEntry>()
    private val bySpan = IdentityHashMap<Span, SpanEntry>()
    private var depth = 0

    fun addListener(listener: SpanRegistryListener) {
        listeners.add(listener)
    }

    fun size() = bySpan.size

    fun beginUpdate() {
        depth++
    }

    fun endUpdate() {
        if (--depth == 0) entries.removeAll { it.isRemoved }
    }

    /** Sets the span on [start, end), moving it when it is set already. */
    fun addSpan(span: Span, start: Int, end: Int, flags: Int, cause: Int = -1) {
        val entry = bySpan[span] ?: SpanEntry(span).also {
            bySpan[span] = it
            entries.add(it)
        }
        entry.update(start, end, flags, cause)
    }

    fun removeSpan(span: Span) {
        bySpan[span]?.setRemoved()
    }

    fun containsSpan(span: Span) = bySpan.containsKey(span)

    fun getSpanStart(span: Span) = bySpan[span]?.start ?: -1

    fun getSpanEnd(span: Span) = bySpan[span]?.end ?: -1

    fun getSpanFlags(span: Span) = bySpan[span]?.flags ?: 0

    fun getSpanEntry(span: Span): SpanData =
        bySpan[span] ?: throw IllegalArgumentException("$span is not set on this text")

    /**
     * The entries of the type whose range meets [start, end]; a non-empty span that only touches
     * a non-empty range at one end is left out.
     */
    fun findEntries(start: Int, end: Int, type: Class<*>): List<SpanEntry> = entries.filter {
        !it.isRemoved && type.isInstance(it.span) && it.start <= end && it.end >= start &&
            !(it.start != it.end && start != end && (it.start == end || it.end == start))
    }

    fun allEntries(type: Class<*>): List<SpanEntry> = entries.filter { !it.isRemoved && type.isInstance(it.span) }

    fun iterateEntries(type: Class<*>): Iterator<SpanEntry> = allEntries(type).iterator()

    /** The spans of the type that listen to the text, such as span watchers. */
    fun <T> listenersFor(type: Class<T>): List<T> = allEntries(type).map { type.cast(it.span) }

    /** The first offset after [start] and before [limit] where a span of the type starts or ends, or [limit]. */
    fun nextTransition(start: Int, limit: Int, type: Class<out Any>?): Int {
        var next = limit
        for (entry in allEntries(type ?: Any::class.java)) {
            if (entry.start in (start + 1) until next) next = entry.start
            if (entry.end in (start + 1) until next) next = entry.end
        }
        return next
    }

    /** The last offset before [start] and after [limit] where a span of the type starts or ends, or [limit]. */
    fun previousTransition(start: Int, limit: Int, type: Class<out Any>?): Int {
        var previous = limit
        for (entry in allEntries(type ?: Any::class.java)) {
            if (entry.start in (previous + 1) until start) previous = entry.start
            if (entry.end in (previous + 1) until start) previous = entry.end
        }
        return previous
    }
}
