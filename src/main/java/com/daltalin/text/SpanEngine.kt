/*
 * Keeps spans over a Spannable text in a SpanRegistry and keeps them consistent as spans are set,
 * removed or moved by text edits. setSpan checks the range and flags, fills in a span type in the
 * low four bits and a default top byte, then adds the span in one registry update batch, or
 * through setSpanInternal when SPAN_STRICT is set. The registry reports back through
 * onEntryUpdated and onSpanUpdated, which notify the span and each SpanWatcher listener and then,
 * for SPAN_MERGE or SPAN_SPLIT spans, call reprocessSpan. processChanges then unions equal spans
 * of the same class and trims, moves or clones overlapping ones. The shared processingEnabled flag
 * controls reentry: reprocessSpan requires it true and clears it while running, and
 * adjustSpansForChange clears it while moving spans, then reprocesses the affected range once.
 */
package com.daltalin.text

import android.util.Log
import com.daltalin.text.span.Span
import com.daltalin.text.span.SpanWatcher
import unnamed.RangeChecks
import unnamed.SpanData
import unnamed.SpanMarker
import unnamed.SpanRanges
import unnamed.cloneObject
import unnamed.exclusiveEnd
import java.util.LinkedList
import java.util.Queue
import kotlin.math.max
import kotlin.math.min

/**
 * Registers itself as the registry's listener, so every add, move or removal in the registry comes
 * back through onEntryUpdated or onSpanUpdated.
 */
class SpanEngine(private val text: Spannable) : SpanRegistry.SpanRegistryListener {
    private val registry = SpanRegistry()
    /**
     * Reentry guard: reprocessSpan throws when this is false, and onEntryUpdated only reprocesses
     * when it is true after the callbacks.
     */
    var processingEnabled: Boolean = true
    /**
     * Stamped with System.nanoTime at the end of every reprocessSpan call, even one that returns
     * early; processChanges compares it with entry stamps to pick which of two merged entries
     * survives.
     */
    var lastProcessTime: Long = 0

    init {
        // Registering here means any span added later, even by setSpan on the first call, already
        // produces callbacks.
        registry.addListener(this)
    }

    fun getSpanStart(span: Any): Int {
        // A non-Span argument fails with IllegalArgumentException before the registry is
        // consulted; the same check guards the other lookups below.
        require(span is Span) {
            "The passed object is not a span"
        }
        return registry.getSpanStart(span)
    }

    fun getSpanEnd(span: Any): Int {
        require(span is Span) {
            "The passed object is not a span"
        }
        return registry.getSpanEnd(span)
    }

    override fun toString(): String {
        return "$TAG(${registry.size()})"
    }

    fun getSpanData(span: Any): SpanData {
        require(span is Span) { "The passed object is not a span" }
        return registry.getSpanEntry(span)
    }

    fun getSpanFlags(span: Any): Int {
        require(span is Span) { "The passed object is not a span" }
        return registry.getSpanFlags(span)
    }

    fun nextSpanTransition(start: Int, limit: Int, type: Class<out Any>?): Int {
        // limit must lie in 0..length and not below start; with length 10 and start 10 the result
        // is 10 without asking the registry, otherwise start + 1 must also be within 0..length.
        checkIndex(limit)
        require(limit >= start) {
            "The limit $limit can't be less than the start $start"
        }
        if (start == length) return length
        checkIndex(start + 1)
        return registry.nextTransition(start, limit, type)
    }

    fun previousSpanTransition(start: Int, limit: Int, type: Class<out Any>?): Int {
        // Mirror of nextSpanTransition: a start of 0 returns 0 at once, otherwise start - 1 must
        // be a valid index.
        checkIndex(limit)
        require(limit <= start) {
            "The limit $limit can't be greater than the start $start"
        }
        if (start == 0) return 0
        checkIndex(start - 1)
        return registry.previousTransition(start, limit, type)
    }

    val length: Int
        get() = text.length

    fun <T> getSpanDataInRange(start: Int, end: Int, type: Class<T>): List<SpanData> {
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > length) throw IndexOutOfBoundsException("start $start is greater than the length $length")
        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > length) throw IndexOutOfBoundsException("end $end is greater than the length $length")

        // toList gives the caller its own list, so spans added or removed afterwards do not change
        // what was returned.
        return registry.findEntries(start, end, type).toList()
    }

    fun <T> getSpansInRange(start: Int, end: Int, type: Class<T>): List<T> {
        return getSpanDataInRange(start, end, type)
            .map {
                // The cast is unchecked because T is erased; a wrong type only fails where the
                // caller uses the element.
                @Suppress("UNCHECKED_CAST")
                return@map it.span as T
            }
    }

    fun setSpan(span: Span, start: Int, end: Int, flags: Int) {
        val oldLength = length
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > oldLength) throw IndexOutOfBoundsException("start $start is greater than the length $oldLength")
        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > oldLength) throw IndexOutOfBoundsException("end $end is greater than the length $oldLength")
        if (start > end) throw IllegalArgumentException("start $start is greater than the end $end")
        // The low four bits hold the span type; when both the flags and span.priority carry a
        // nonzero type they must agree, so type 3 in flags with type 4 in priority throws.
        if ((flags and 0x0000000F) != 0 && (span.priority and 0x0000000F) != 0 && (flags and 0x0000000F) != (span.priority and 0x0000000F)) throw IllegalArgumentException(
            "The passed span already has a type set"
        )
        val spanFlags = run {
            // Priority bits are merged into the caller's flags before the defaults below are
            // applied.
            var flags = flags or span.priority

            // With no type given, a zero-length span gets type 4 and any other gets type 3; start
            // 2, end 2 gives 4 and start 2, end 5 gives 3.
            if ((flags and 0x0000000F) == 0) {
                if (start == end) flags = flags or 4
                else flags = flags or 3
            }
            // An empty top byte is filled with 10 shl 24, which is 0x0A000000; a top byte already
            // given is kept.
            if ((flags ushr 24) == 0) {
                flags = flags or (10 shl 24)
            }
            // This check runs after span.priority is merged in, so a SPAN_MERGE bit coming from
            // the span alone also conflicts with SPAN_STRICT.
            if ((flags and SPAN_STRICT != 0) && ((flags and SPAN_MERGE) != 0)) throw IllegalArgumentException(
                "SPAN_STRICT and SPAN_MERGE can't be used simultaneously"
            )
            return@run flags
        }

        // types 5 and 6 snap the bounds to text boundaries, 7 covers the whole text
        val spanType = spanFlags and 0x0000000F
        val realStart = when (spanType) {
            5 -> RangeChecks.previousBoundary(text, start)
            6 -> RangeChecks.previousCodePointBoundary(text, start)
            7 -> 0
            else -> start
        }
        // The end is looked up from end - 1, floored at realStart, so an empty range searches from
        // its start rather than before it.
        val realEnd = when (spanType) {
            5 -> {
                RangeChecks.nextBoundary(text, (end - 1).coerceAtLeast(realStart))
            }

            6 -> {
                RangeChecks.nextCodePointBoundary(text, (end - 1).coerceAtLeast(realStart))
            }

            7 -> {
                length
            }

            else -> {
                end
            }
        }

        // Types 1 to 7 are accepted, and the default above means type 0 cannot reach this check;
        // any type above 7 throws.
        when (spanType) {
            1, 2, 4, 5, 6, 7 -> {}
            3 -> {
                // An empty type 3 range does not throw: any existing registration of the span is
                // removed and the call returns, so setSpan can act as a removal.
                if (realStart == realEnd) {
                    Log.i(
                        TAG, "Spans of type SPAN_EXCLUSIVE_EXCLUSIVE can't have a zero length"
                    )
                    removeSpan(span)
                    return
                }
            }

            else -> {
                throw IllegalArgumentException("Unknown span type $spanType")
            }
        }

        // The SPAN_EMPTY and SPAN_NONEMPTY checks use the range after the type adjustments above,
        // and on failure they also remove the span instead of throwing.
        if ((spanFlags and SPAN_EMPTY) != 0 && realStart != realEnd) {
            Log.i(
                TAG, "Spans with SPAN_EMPTY set must have a zero length"
            )
            removeSpan(span)
            return
        }
        if ((spanFlags and SPAN_NONEMPTY) != 0 && realStart == realEnd) {
            Log.i(
                TAG, "Spans with SPAN_NONEMPTY set must not have a zero length"
            )
            removeSpan(span)
            return
        }
        // The strict path passes the caller's start and end because setSpanInternal recomputes the
        // adjusted bounds itself; false selects a shift argument of -1 for addSpan.
        if ((spanFlags and SPAN_STRICT) != 0) {
            setSpanInternal(span, start, end, spanFlags, false)
        } else {
            // The begin and end calls wrap the single add in one update batch.
            registry.beginUpdate()
            registry.addSpan(span, realStart, realEnd, spanFlags)
            registry.endUpdate()
        }
    }

    fun adjustSpansForChange(start: Int, newLength: Int, oldLength: Int) {
        // With a length of 20, newLength 5 and oldLength 2 the search ends at 17.
        val end = length - newLength + oldLength

        // Searching from one character before start also picks up spans that end exactly where the
        // change begins; the LinkedList is a snapshot, so registry changes made by adjustSpan do
        // not disturb the loop.
        val sentry = registry.findEntries((start - 1).coerceAtLeast(0), end, Any::class.java)
            .toCollection(LinkedList())

        registry.beginUpdate()
        // Cleared so that registry callbacks raised while spans are moved do not reprocess them
        // one by one in the middle of the loop.
        processingEnabled = false
        // rangeStart and rangeEnd grow to the union of the changed text and every span that
        // survives adjustment; removed spans do not widen it.
        var rangeStart = start
        var rangeEnd = start + oldLength
        for (a in sentry) {
            if (a.isRemoved) continue
            adjustSpan(a, start, newLength, oldLength)
            if (a.isRemoved) continue
            rangeStart = min(rangeStart, a.start)
            rangeEnd = max(rangeEnd, a.end)
        }
        // Must be true again before the loop below, because reprocessSpan throws when it is false.
        processingEnabled = true

        // Every entry that overlaps or touches the union is reprocessed, not only the adjusted
        // ones, so neighbours with SPAN_MERGE or SPAN_SPLIT can react to the moved spans.
        registry.allEntries(Any::class.java).filter {
            return@filter overlapsForSpan(
                it.start,
                it.end,
                rangeStart,
                rangeEnd
            ) || (it.end == rangeStart || rangeEnd == it.start)
        }.toCollection(LinkedList()).forEach { a -> reprocessSpan(a) }

        registry.endUpdate()
    }

    fun adjustSpan(span: SpanRegistry.SpanEntry, start: Int, end: Int, flags: Int) {
        // SpanRanges.find computes the span's new range from its old range, its flags and the
        // change; a null result, or a range that isValidRange rejects for these flags, marks the
        // entry removed.
        val n = SpanRanges.find(span.start, span.end, span.flags, text, start, end, flags)
        if (n != null && isValidRange(n.start, n.exclusiveEnd, span.flags)) {
            val final: Int = n.start
            val max: Int = n.exclusiveEnd
            // Strict spans are re-added through setSpanInternal with true, which passes a shift
            // argument of 0, while other spans are moved in place.
            if (span.flags and SPAN_STRICT != 0) {
                setSpanInternal(span.span, final, max, span.flags, true)
            } else {
                span.update(final, max, span.flags, 0)
            }
        } else {
            span.setRemoved(0)
        }
    }

    fun removeSpan(span: Span) {
        registry.beginUpdate()
        registry.removeSpan(span)
        registry.endUpdate()
    }

    /**
     * Returns the span of the first entry that findEntries yields, or null when there is none; the
     * bounds checks match getSpanDataInRange.
     */
    fun <T> getSpan(start: Int, end: Int, type: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        if (start < 0) throw IndexOutOfBoundsException("start $start is negative")
        if (start > length) throw IndexOutOfBoundsException("start $start is greater than the length $length")
        if (end < 0) throw IndexOutOfBoundsException("end $end is negative")
        if (end > length) throw IndexOutOfBoundsException("end $end is greater than the length $length")

        return registry.findEntries(start, end, type).firstOrNull()?.span as T?
    }

    fun getSpanIterator(type: Class<out Any>): Iterator<SpanData> {
        // The iterator is returned as the registry gives it, with no bounds check and no copy made
        // here.
        return registry.iterateEntries(type)
    }

    fun containsSpan(span: Any): Boolean {
        require(span is Span) { "The passed object is not a span" }
        return registry.containsSpan(span)
    }

    private fun checkIndex(where: Int) {
        val len = length
        // where equal to length is allowed, so checkIndex also accepts the position just past the
        // last character.
        if (where < 0 || len < where) throw IndexOutOfBoundsException("$where out of bounds 0..$length")
    }

    fun reprocessSpan(a: SpanRegistry.SpanEntry) {
        // Precondition: callers must not be inside adjustSpansForChange or another reprocessSpan,
        // where the flag is false.
        if (!processingEnabled) {
            throw IllegalStateException("Processing should be enabled when calling this function")
        }
        // Kept false for the whole pass so registry callbacks raised by processChanges do not
        // start nested passes; the finally block restores it even when processChanges throws.
        processingEnabled = false
        try {
            // Only spans carrying SPAN_MERGE or SPAN_SPLIT take part in reprocessing; others
            // return here but still get the time stamp.
            if (a.isRemoved || (a.flags and (SPAN_MERGE or SPAN_SPLIT)) == 0) return
            processChanges(a)
        } finally {
            lastProcessTime = System.nanoTime()
            processingEnabled = true
        }
    }

    /**
     * The defaults -1, -1 and 0 mean use the entry's own start, end and flags; recursive calls
     * pass new bounds explicitly. The scan below only works on local copies and queues its
     * registry changes, which run after the scan, then the final range is checked, snapped by
     * type, and either written or used for another pass.
     */
    fun processChanges(a: SpanRegistry.SpanEntry, start: Int = -1, end: Int = -1, flags: Int = 0) {
        if (a.isRemoved) return

        var result = a
        var start = if (start != -1) start else result.start
        var end = if (end != -1) end else result.end
        var flags = if (flags != 0) flags else result.flags
        // Queued actions run only after the loop over registry entries, so removals, updates and
        // clones never change the registry while it is being iterated.
        val processors: Queue<() -> Unit> = LinkedList()

        fun safeRun(a: SpanRegistry.SpanEntry, p: (SpanRegistry.SpanEntry) -> Unit) {
            processors.add { p(a) }
        }

        // Two SPAN_MERGE entries are merged when they overlap, share a start or an end, or touch;
        // result 2..5 and b 5..8 qualify because end equals b.start, giving 2..8.
        fun matchOther(b: SpanRegistry.SpanEntry) {
            if (result === b) return
            if (result.isRemoved || b.isRemoved) return
            if ((flags and SPAN_MERGE) != 0 && (b.flags and SPAN_MERGE) != 0) {
                val shouldSkip =
                    !(b.start <= start && b.end > start || start <= b.start && end > b.start || start == b.start || end == b.end) && !(end == b.start || b.end == start)
                if (shouldSkip) return

                // Only equal span objects of the same class are merged, and flags are combined by
                // SpanRanges.mergeFlags.
                val same = result.span == b.span && result.span.javaClass == b.span.javaClass

                if (same) {
                    start = min(start, b.start)
                    end = max(end, b.end)
                    flags = SpanRanges.mergeFlags(flags, b.flags)

                    // result is dropped and b adopted when b was stamped before the engine's last
                    // pass and result at or after it; otherwise b is dropped. Either way the
                    // removal is queued, not immediate.
                    if (b.lastProcessTime < lastProcessTime && lastProcessTime <= result.lastProcessTime) {
                        safeRun(result) { a -> a.setRemoved() }
                        result = b
                        return
                    } else {
                        safeRun(b) { a -> a.setRemoved() }
                        return
                    }
                }
            }
            return
        }

        // Handles SPAN_SPLIT: if either entry has it and their ranges overlap by overlapsForSpan,
        // b is cut back out of the range start..end held by result.
        fun applyOther(b: SpanRegistry.SpanEntry) {
            if (result === b) return
            if (result.isRemoved || b.isRemoved) return
            if ((flags and SPAN_SPLIT) == 0 && (b.flags and SPAN_SPLIT) == 0) return
            if (!overlapsForSpan(start, end, b.start, b.end)) return
            // When b is itself SPAN_SPLIT, was stamped no earlier than the engine's last pass and
            // began earlier, or began at the same place with a newer stamp, b gets its own queued
            // pass instead of being cut.
            if ((b.flags and SPAN_SPLIT) != 0 && b.lastProcessTime >= lastProcessTime && (b.previousStart < result.previousStart || result.lastProcessTime < b.lastProcessTime && b.previousStart == result.previousStart)) {
                safeRun(b) { a -> processChanges(a) }
            } else {
                var modStart = b.start
                var modEnd = b.end
                val modFlags = b.flags

                // result's range is adjusted using b's type, so the cut follows b's own rules for
                // where a range may begin and end.
                var realStart = when (modFlags and 0xF) {
                    5 -> RangeChecks.previousBoundary(text, start)
                    6 -> RangeChecks.previousCodePointBoundary(text, start)
                    7 -> 0
                    else -> start
                }
                var realEnd = when (modFlags and 0xF) {
                    5 -> {
                        RangeChecks.nextBoundary(
                            text,
                            (end - 1).coerceAtLeast(start)
                        )
                    }

                    6 -> {
                        RangeChecks.nextCodePointBoundary(
                            text,
                            (end - 1).coerceAtLeast(start)
                        )
                    }

                    7 -> {
                        length
                    }

                    else -> {
                        end
                    }
                }
                if (realStart > modStart || modEnd > realEnd) {
                    // b strictly contains result; SpanRanges.find decides which side b keeps. With
                    // b 0..10 and result 3..6: if find reports first 10, a clone gets 0..3 and b
                    // becomes 6..10, otherwise the clone gets 6..10 and b becomes 0..3.
                    if (modStart < realStart && realEnd < modEnd) {
                        // The other span contains this one: keep one side and clone it for the other
                        val size = modEnd - modStart
                        val s = SpanRanges.find(
                            modStart, modEnd, modFlags,
                            text,
                            modStart, size, size
                        )
                        if (s != null && s.first == modEnd) {
                            val previousStart = realStart
                            realStart = modEnd
                            modEnd = previousStart
                        } else {
                            val previousEnd = realEnd
                            realEnd = modStart
                            modStart = previousEnd
                        }
                        // The clone is only made for Cloneable spans and a nonempty piece; without
                        // it the other side of b is simply lost.
                        if (b.span is Cloneable && modStart < modEnd) {
                            val vstart = modStart
                            val vend = modEnd
                            safeRun(b) { a ->
                                registry.addSpan(
                                    (a.span as Cloneable).cloneObject() as Span, vstart, vend, modFlags
                                )
                            }
                        }
                    } else if (realStart > modStart || realEnd <= modStart) {
                        // b begins before result: if b's last character lies inside result, b is
                        // cut to end at result's start, so b 0..5 with result 3..8 becomes 0..3;
                        // otherwise b keeps its range.
                        val last = (modEnd - 1).coerceAtLeast(modStart)
                        if (realStart > last || realEnd <= last) {
                            realStart = modEnd
                        }
                        realEnd = modStart
                    } else {
                        // b begins inside result and runs past its end, so only the part after
                        // result is kept: b 5..10 with result 3..8 becomes 8..10.
                        realStart = modEnd
                    }
                } else {
                    // b lies within result: find may move b to a range that does not overlap
                    // result; if it cannot, b's removal is queued.
                    val size = realEnd - realStart
                    val s = SpanRanges.find(
                        modStart, modEnd, modFlags,
                        text,
                        realStart, size, size
                    )
                    if (s != null) {
                        if (!overlapsForSpan(s.first, s.exclusiveEnd, realStart, realEnd)) {
                            modStart = s.first
                            modEnd = s.exclusiveEnd
                        } else {
                            safeRun(b) { a -> a.setRemoved() }
                        }
                    } else {
                        safeRun(b) { a -> a.setRemoved() }
                    }
                    // Swapped so the shared update call below receives modStart and modEnd
                    // unchanged.
                    realStart = modEnd
                    realEnd = modStart
                }
                // By now realEnd holds the new start and realStart the new end
                if (!b.isRemoved) {
                    // After b is moved, its own pass is queued so its neighbours are checked
                    // against the new range.
                    b.update(realEnd, realStart, modFlags)
                    safeRun(b) { a ->
                        processChanges(a)
                    }
                }
            }
        }

        // Only entries whose span has the same class as result are compared; each such entry is
        // also queued for removal when its current range fails isValidRange for its flags.
        for (entry in registry.iterateEntries(Any::class.java)) {
            when (result === entry) {
                false -> {
                    when (result.span.javaClass == entry.span.javaClass) {
                        true -> {
                            matchOther(entry)

                            applyOther(entry)

                            if (!isValidRange(entry.start, entry.end, entry.flags)) {
                                processors.add { if (!entry.isRemoved) entry.setRemoved() }
                            }
                            continue
                        }

                        false -> continue
                    }
                }

                true -> continue
            }
        }
        processors.forEach { p -> p() }
        // The merged range may have become invalid, for example an empty range with type 3, or
        // result may have been removed by a queued action.
        if (result.isRemoved || !isValidRange(start, end, flags)) {
            result.setRemoved()
            return
        }
        val realStart = when (flags and 0xF) {
            5 -> RangeChecks.previousBoundary(text, start)
            6 -> RangeChecks.previousCodePointBoundary(text, start)
            7 -> 0
            else -> start
        }
        val realEnd = when (flags and 0xF) {
            5 -> {
                RangeChecks.nextBoundary(
                    text,
                    (end - 1).coerceAtLeast(start)
                )
            }

            6 -> {
                RangeChecks.nextCodePointBoundary(
                    text,
                    (end - 1).coerceAtLeast(start)
                )
            }

            7 -> {
                length
            }

            else -> {
                end
            }
        }
        // If the type adjustment moved a bound, the whole scan repeats with the new bounds; the
        // recursion stops once the adjusted bounds equal the ones given.
        if (realStart != start || realEnd != end) {
            processChanges(result, realStart, realEnd, flags)
        } else {
            result.update(realStart, realEnd, flags)
        }
    }

    // True when the ranges are equal, cross each other or one strictly contains the other
    private fun overlapsForSpan(
        start: Int,
        end: Int,
        otherStart: Int,
        otherEnd: Int
    ): Boolean {
        // Touching ranges do not count: for 2..5 and 5..8, last is 4, neither range reaches into
        // the other and neither contains the other, so the result is false.
        if (start == otherStart && end == otherEnd) return true
        // An empty range uses its start as its last character, so 4..4 tests position 4.
        val last = (end - 1).coerceAtLeast(start)
        val otherLast = (otherEnd - 1).coerceAtLeast(otherStart)
        val insideOther = otherStart <= start && otherEnd > start || otherStart <= last && otherEnd > last
        val otherInside = start <= otherStart && end > otherStart || start <= otherLast && end > otherLast
        // For 2..5 and 4..8, position 4 lies in both, so both tests are true and the ranges
        // overlap.
        if (insideOther && otherInside) return true
        return start < otherStart && otherEnd < end || otherStart < start && end < otherEnd
    }

    private fun isValidRange(start: Int, end: Int, flags: Int): Boolean {
        // An empty range is invalid for type 3 or SPAN_NONEMPTY, a nonempty one is invalid with
        // SPAN_EMPTY; for example 4..4 with type 3 gives false.
        if (start == end && (((flags and 0xF) == 3) || ((flags and SPAN_NONEMPTY) != 0))) {
            return false
        }
        return start == end || (flags and SPAN_EMPTY) == 0
    }

    override fun onEntryUpdated(data: SpanRegistry.SpanEntry, oldEntry: Int) {
        val span = data.span
        val start = data.start
        val end = data.end
        val flags = data.flags
        val lastStart = data.previousStart
        val lastEnd = data.previousEnd
        val lastFlags = data.previousFlags
        // An oldEntry of 0 is reported to the span and the watchers as the adding case.
        val isAdding = oldEntry == 0
        // The watcher list is copied first, so a watcher that adds or removes spans during
        // notification does not change this loop.
        val watchers = registry.listenersFor(SpanWatcher::class.java).toList()
        val wasEnabled = processingEnabled
        // Forced true while callbacks run, so a span or watcher may call reprocessSpan without the
        // IllegalStateException; the previous value is restored afterwards.
        processingEnabled = true
        // A previousStart of -1 marks an entry placed for the first time, giving an added event;
        // otherwise the old and new ranges and flags are reported as a change.
        if (lastStart == -1) {
            span.onSpanAdded(text, start, end, flags, isAdding)
            for (watcher in watchers) {
                if (watcher !== span)  // span was already notified
                    watcher.onSpanAdded(text, span, start, end, flags, isAdding)
            }
        } else {
            span.onSpanChanged(
                text, lastStart, lastEnd, lastFlags, start, end, flags, isAdding
            )
            for (watcher in watchers) {
                watcher.onSpanMoved(
                    text, span, lastStart, lastEnd, lastFlags, start, end, flags, isAdding
                )
            }
        }
        processingEnabled = wasEnabled
        // Reprocessing only follows when the caller had processing enabled, so updates made inside
        // adjustSpansForChange or reprocessSpan do not start nested passes.
        if (processingEnabled && !data.isRemoved && ((flags and SPAN_MERGE) != 0 || (flags and SPAN_SPLIT) != 0)) {
            reprocessSpan(data)
        }
    }

    override fun onSpanUpdated(span: Span, start: Int, end: Int, flags: Int, oldEntry: Int) {
        // Removal counterpart of onEntryUpdated: the span itself and every SpanWatcher hear the
        // removal, with the same save and restore of processingEnabled.
        val isRemoving = oldEntry == 0
        val wasEnabled = processingEnabled
        processingEnabled = true
        span.onSpanRemoved(text, start, end, flags, isRemoving)
        for (watcher in registry.listenersFor(SpanWatcher::class.java).toList()) {
            watcher.onSpanRemoved(text, span, start, end, flags, isRemoving)
        }
        processingEnabled = wasEnabled
    }

    private fun setSpanInternal(span: Span, oStart: Int, oEnd: Int, flags: Int, prop: Boolean) {
        // true, used when a span is moved after a change, passes 0 to addSpan; false, used by
        // setSpan, passes -1.
        val shiftFlags = if (prop) 0 else -1
        val realStart = when (flags and 0xF) {
            5 -> RangeChecks.previousBoundary(text, oStart)
            6 -> RangeChecks.previousCodePointBoundary(text, oStart)
            7 -> 0
            else -> oStart
        }
        val realEnd = when (flags and 0xF) {
            5 -> {
                RangeChecks.nextBoundary(
                    text,
                    (oEnd - 1).coerceAtLeast(realStart)
                )
            }

            6 -> {
                RangeChecks.nextCodePointBoundary(
                    text,
                    (oEnd - 1).coerceAtLeast(realStart)
                )
            }

            7 -> {
                length
            }

            else -> {
                oEnd
            }
        }
        // The first piece registers the span itself; each later piece registers a clone of the
        // previous piece, and a span that is not Cloneable gets no further pieces.
        var firstCall = true
        lateinit var last: Span
        val myProcess: (Int, Int) -> Unit = previous@{ realStartIn: Int, realEndIn: Int ->
            // Skip empty pieces past the requested end
            if (realStartIn == realEndIn && oEnd < realStartIn) return@previous

            val s = (when (firstCall) {
                true -> span

                false -> {
                    ((last as? Cloneable)?.cloneObject() as Span?) ?: return@previous
                }
            })
            registry.beginUpdate()
            registry.addSpan(s, realStartIn, realEndIn, flags, shiftFlags)
            registry.endUpdate()

            firstCall = false
            last = s

        }
        // Types 5 and 6 are added as several pieces between successive boundaries; every other
        // type is added as one piece.
        if ((flags and 0xF) == 5 || (flags and 0xF) == 6) {
            val byBoundary = (flags and 0xF) == 5
            RangeChecks.checkRange(text, realStart, realEnd)
            val editable = text as? Editable
            // A marker span keeps the remaining range up to date while pieces are added
            val statEntry: SpanData? = if (editable != null) {
                val marker = SpanMarker()
                editable.setSpan(marker, realStart, realEnd, 1)
                editable.findEntry(marker)
            } else {
                null
            }
            try {
                var realStartIn = realStart
                var realEndIn = realEnd
                var first =
                    if (byBoundary) RangeChecks.nextBoundary(
                        text,
                        realStartIn
                    ) else RangeChecks.nextCodePointBoundary(text, realStartIn)
                // An empty range, or one whose first boundary lies past its end, becomes one
                // piece. If nextBoundary returns 4 and then 12 for the range 2..9, the pieces are
                // 2..4 and 4..9.
                if (realStartIn != realEndIn && first <= realEndIn) {
                    while (true) {
                        if (statEntry != null) {
                            // The marker is set to run from the boundary just used to the end of
                            // the remaining range.
                            editable!!.setSpan(statEntry.span, first, statEntry.end, 1)
                        }
                        myProcess(realStartIn, first)
                        if (statEntry != null) {
                            realEndIn = statEntry.end
                        }
                        realStartIn = if (statEntry != null) statEntry.start else first
                        first =
                            if (byBoundary) RangeChecks.nextBoundary(
                                text,
                                realStartIn
                            ) else RangeChecks.nextCodePointBoundary(text, realStartIn)
                        // A nonempty remaining range with its next boundary inside it loops again;
                        // a remaining range whose next boundary lies past its end becomes the
                        // final piece.
                        if (realStartIn + 1 > realEndIn || first <= realEndIn) {
                            if (realStartIn != realEndIn) continue
                            val previous =
                                if (byBoundary) RangeChecks.previousBoundary(
                                    text,
                                    first
                                ) else RangeChecks.previousCodePointBoundary(text, first)
                            // An empty remaining range only gets a final empty piece when it sits
                            // at the end of the text and the boundary searches land there too;
                            // otherwise the loop ends.
                            if (previous != realStartIn || realStartIn != first || first != text.length) break
                        }
                        myProcess(realStartIn, realEndIn)
                        break
                    }
                } else {
                    myProcess(realStartIn, realEndIn)
                }
            } finally {
                // Removed in finally, so the marker span does not stay in the text even when
                // adding a piece throws.
                if (statEntry != null) editable!!.removeSpan(statEntry.span)
            }
        } else {
            myProcess(realStart, realEnd)
        }
    }

    companion object {
        @JvmField
        val TAG: String = SpanEngine::class.java.simpleName
        /**
         * The low four bits of flags hold the span type and the top byte is filled by setSpan;
         * these bits select merging, splitting, strict placement and the empty or nonempty rules.
         */
        private const val SPAN_STRICT: Int = 0x00000040
        const val SPAN_MERGE: Int = 0x00000010
        const val SPAN_SPLIT: Int = 0x00000020
        const val SPAN_EMPTY: Int = 0x00000100
        const val SPAN_NONEMPTY: Int = 0x00000200
    }
}
