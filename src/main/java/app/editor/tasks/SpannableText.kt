package app.editor.tasks

import app.ui.QuadCallback
import app.text.state.DepthCounter
import app.text.tree.InputFilter
import app.text.tree.LayoutListener
import app.text.tree.SpanChange
import app.text.tree.TextSpan
import app.text.util.SpanUtils
import text.SpanBatch

class SpannableText(text: CharSequence = "") : SpanTreeNode, CharSequence, SpannableEditor, SpanBatch, text.TextBuffer, T3.I_2 {

    @JvmField val store = SpanBuffer(this, text.toString())
    @JvmField val buffer = store

    /**
     * The implementation to create a [SpannableText] object.
     *
     * This constructor takes a [CharSequence] parameter, which represents the text to be stored
     * in the [SpannableText] object. Spans of a [SpanTreeNode] are copied as well.
     *
     * Example usage:
     *
     * ```kotlin
     * val text = "Hello, world!"
     * val spannableText = SpannableText(text)
     * ```
     *
     * @param text The [CharSequence] object representing the text to be stored in the [SpannableText].
     */
    init
    {
        if(text is SpanTreeNode)
            store.copySpansFrom(text)
    }

    /**
     * The number of characters in this sequence.
     */
    override val length: Int
        get() = store.textLength()

    /**
     * Registers a callback with the store.
     *
     * @param cb The callback to be added.
     */
    override fun addCallback(cb: () -> Unit) = store.addCallback(cb)

    /**
     * Attaches a [TextSpan] to the text at [offset].
     *
     * @param span The [TextSpan] to attach.
     * @param offset The offset for the span.
     */
    override fun attachSpan(span: TextSpan, offset: Int) = setSpan(span, 0, length, offset)

    /**
     * Runs [block] as a batch. The pending actions of the store are flushed
     * when the outermost batch ends.
     */
    override fun <R> runBatch(block: () -> R): R
    {
        // Keeps a local copy so every step below works on the same store.
        val store = this.store
        val marks = DepthCounter(store)
        val pending = store.pendingActions
        // The depth goes up by 2 and comes back down by 2, so only the outermost batch sees it
        // return to 0 and flushes.
        marks.set(marks.get() + 2)
        val result = try {
            block()
        } catch (e: Throwable) {
            // On failure the depth is still restored so that an outer batch can flush. A flush
            // error here is swallowed so the original exception is the one that propagates.
            marks.set(marks.get() - 2)
            if (marks.get() == 0)
                try { SpanUtils.flushPending(marks, pending) } catch (ignored: Throwable) {}
            throw e
        }
        marks.set(marks.get() - 2)
        // Nested batches leave the depth above 0, so their pending actions wait for the outermost
        // batch.
        if (marks.get() == 0)
            SpanUtils.flushPending(marks, pending)
        return result
    }

    /**
     * Runs [transform] with the owner of the store. The registry is unlocked while the
     * function runs; afterwards the span changes are collected and dispatched.
     * Nested calls run [transform] directly.
     *
     * @param transform A function that receives the owner of the store.
     * @throws IllegalStateException if called from a callback or if the registry is not locked.
     */
    override fun <R> transform(transform: (SpannableEditor) -> R): R
    {
        val store = this.store
        // Edits from a change callback are rejected before any state is touched.
        if (store.isNotifying) error("the text can't be modified from this callback")
        val owner = store.owner
        // A nested call runs inside the outer transform and skips the unlock, commit and dispatch;
        // the outer call commits everything once.
        if (store.inTransform) return transform(owner)

        val self = store.registry
        // The registry has to arrive locked, because this method unlocks it for the block and
        // locks it again afterwards.
        check(self.isLocked) { "the registry must be locked before this function is called" }
        val marks = DepthCounter(store)
        val pending = store.pendingActions
        marks.set(marks.get() + 2)
        val result = try {
            self.unlock()
            try {
                store.inTransform = true
                // Raising editDepth makes replaceRange reject edits made from inside the block.
                store.editDepth = store.editDepth + 1
                try {
                    transform(owner)
                } finally {
                    // Restored in a finally block so a throwing block does not leave the store
                    // marked as editing.
                    store.editDepth = store.editDepth - 1
                    store.inTransform = false
                }
            } finally {
                // Runs in a finally block, so the spans are updated and committed even when the
                // block throws.
                store.updateSpans(owner, false)
                val removed = store.dirtyRecords()
                val changes = try {
                    // With no dirty records, nothing is committed and an empty change array is
                    // dispatched.
                    if (removed.isEmpty()) emptyArray<SpanChange>()
                    else {
                        store.commitRecords(false)
                        self.takeChanges()
                    }
                } catch (e: Throwable) {
                    try {
                        // A failed commit aborts the registry, then relocks it. A lock error is
                        // swallowed so the commit error is the one thrown.
                        self.abort()
                    } finally {
                        try { self.lock() } catch (ignored: Throwable) {}
                    }
                    throw e
                }
                // The registry is locked before dispatch and unlocked only for the dispatch, so
                // callbacks never see the commit state.
                self.lock()

                // Dispatch the changes with the registry unlocked.
                val relock = self.isLocked
                try {
                    // Unlocks only if the registry is locked at this point, and relocks only in
                    // that case.
                    if (relock) self.unlock()
                    store.dispatchChanges(changes, removed, false)
                } catch (e: Throwable) {
                    if (relock) try { self.lock() } catch (ignored: Throwable) {}
                    throw e
                }
                if (relock) self.lock()
            }
        } catch (e: Throwable) {
            // The same depth bookkeeping as runBatch; the outermost call flushes pending actions
            // even on failure.
            marks.set(marks.get() - 2)
            if (marks.get() == 0)
                try { SpanUtils.flushPending(marks, pending) } catch (ignored: Throwable) {}
            throw e
        }
        marks.set(marks.get() - 2)
        if (marks.get() == 0)
            SpanUtils.flushPending(marks, pending)
        return result
    }

    /**
     * Count the number of markers in the region [start, end)
     *
     * @param start The beginning of the range, inclusive.
     * @param end The end of the range, exclusive.
     */
    override fun countMarkers(start: Int, end: Int): Int = store.countMarkers(start, end)

    /**
     * Sets the specified [span] with the given values for [stx], [en], and [flag].
     *
     * @param span The [TextSpan] to set.
     * @param stx The starting index of the span.
     * @param en The ending index of the span.
     * @param flag The flag for the span.
     */
    override fun setSpan(span: TextSpan, stx: Int, en: Int, flag: Int) = store.setSpan(span, stx, en, flag)

    /**
     * Returns the character at the given [index] in the store.
     *
     * @param index The index of the character to retrieve.
     * @return The character at the specified index.
     */
    override fun get(index: Int): Char = store.charAt(index)

    /**
     * Returns the end index of the given [span].
     * @param span The span to get the end index of.
     */
    override fun getSpanEnd(span: Any): Int
    {
        return store.spanEnd(span)
    }

    /**
     * Returns the start index of the given [span] in the store.
     *
     * @param span The span to get the start index of.
     */
    override fun getSpanStart(span: Any): Int
    {
        return store.spanStart(span)
    }

    /**
     * Returns the spans of the given [type] over the whole text.
     *
     * @param type The type of the spans to be retrieved.
     */
    override fun spans(type: Class<*>): Sequence<*>
    {
        return spansIn(0, length, type)
    }

    /**
     * Returns the spans of the given [type] in the specified range [start, end).
     *
     * @param start The beginning of the range, inclusive.
     * @param end The end of the range, exclusive.
     * @param type The type of spans to search for.
     */
    override fun spansIn(start: Int, end: Int, type: Class<*>): Sequence<*>
    {
        return store.spansIn(start, end, type)
    }

    /**
     * Returns the spans of type [type] in the specified range of the text.
     *
     * @param start The beginning of the range, inclusive.
     * @param end The end of the range, exclusive.
     * @param type The type of the spans to be returned.
     */
    override fun getSpans(start: Int, end: Int, type: Class<*>): Sequence<*> =
        store.getSpans(start, end, type)

    /**
     * Removes a span from this text.
     * @param span the span to remove.
     */
    override fun removeSpan(span: TextSpan) = store.removeSpan(span)

    override fun add(span: Any?, start: Int, end: Int, flags: Int) = setSpan(span as TextSpan, start, end, flags)

    override fun remove(span: Any?) = removeSpan(span as TextSpan)

    @Suppress("UNCHECKED_CAST")
    override fun <T> ofType(type: Class<T>): Sequence<T> = spans(type) as Sequence<T>

    /**
     * Returns information about the specified [span].
     *
     * @param span The span for which to return information.
     */
    override fun spanInfo(span: Any): SpanInfo
    {
        return store.spanInfo(span)
    }

    /**
     * Returns `true` if the specified [span] is present in the store.
     *
     * @param span The span to check for.
     */
    override fun hasSpan(span: TextSpan): Boolean
    {
        return store.hasSpan(span)
    }

    override fun findSpan(key: app.text.tree.SpanKey): editor.TextSpan? =
        store.registry.find(key)?.let { editor.TextSpan(this, it) }

    /**
     * Returns the text of this [SpannableText] as a string.
     */
    override fun toString(): String = store.asString()

    /**
     * Returns the next position in the text where a span starts or ends.
     *
     * @param start The starting position of the text.
     * @param limit The maximum position in the text to check for span transitions.
     */
    override fun nextSpanTransition(start: Int, limit: Int): Int = store.nextSpanTransition(start, limit)

    /**
     * Returns a sequence of spans starting at index 0 and ending at [length].
     * @param type type of span to sequence
     */
    override fun spanSequence(type: Class<*>): Sequence<*> = getSpans(0, length, type)

    /**
     * Returns the first span of [type] between index 0 and [length].
     * @param type type of span to find
     * @return the first span found, or null if no such span exists.
     */
    override fun firstSpanOf(type: Class<*>): Any? = firstSpan(length, type)

    /**
     * Returns a substring of this text.
     * @param start the start index of the substring (inclusive).
     * @param end the end index of the substring (exclusive).
     * @return the substring.
     */
    override fun substring(start: Int, end: Int): String = store.substring(start, end)

    override fun hashCode(): Int = store.hashCode()

    /**
     * Only SpanTreeNode values are compared; anything else, including a String with the same
     * characters, is unequal.
     */
    override fun equals(other: Any?): Boolean = run {(other as? SpanTreeNode)?.let { SpanUtils.spansEqual(this, it) } ?: false}

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence
    {
        // Create a new SpannableHolder using a substring of the text.
        val holder = SpannableHolder(substring(startIndex, endIndex))

        // Object matches every span type, so all spans in the range are candidates for copying.
        val value = Object::class.java

        // Copy spans to the holder if they exist within the specified range.
        SpanUtils.copySpans(this, startIndex, endIndex, value, holder, 0, QuadCallback(2, holder))

        // Return the populated holder as a CharSequence.
        return holder
    }

    /**
     * Replaces the text in the range [start, end) with the part of [newText] between
     * [newTextStart] and [newTextEnd], after passing it through the input filters.
     *
     * @param start The starting index of the range.
     * @param end The ending index of the range.
     * @param newText The new text to replace the old text with.
     * @param newTextStart The starting index of the new text.
     * @param newTextEnd The ending index of the new text.
     * @throws IndexOutOfBoundsException if start or end are negative or greater than the length.
     * @throws IllegalStateException if the text can't be modified, or if the call comes from a callback.
     */
    fun replaceRange(start: Int, end: Int, newText: CharSequence, newTextStart: Int, newTextEnd: Int)
    {
        val store = this.store
        val self = store.registry

        // Both ends may equal the length, so an insert at the end passes. The start may not
        // exceed the end.
        if (start < 0) throw IndexOutOfBoundsException("st $start is negative")
        if (start > store.textLength()) throw IndexOutOfBoundsException("st $start is greater than the length ${store.textLength()}")

        if (end < 0) throw IndexOutOfBoundsException("en $end is negative")
        if (end > store.textLength()) throw IndexOutOfBoundsException("en $end is greater than the length ${store.textLength()}")
        if (start > end) throw IndexOutOfBoundsException("st $start is greater than en $end")

        // Without content the store is read-only and every edit fails here.
        val text = store.content ?: error("the text can't be modified")

        // A positive editDepth means the call comes from inside transform or another replaceRange,
        // and that is rejected.
        if (store.editDepth > 0) error("the text can't be modified from this callback")
        if (store.isNotifying) error("the text can't be modified from this callback")

        val SPAN_STATE_TRANSACTION = store.owner as SpannableText
        val SPAN_STATE_SHIFT = store.pendingActions
        val marks = DepthCounter(store)
        marks.set(marks.get() + 2)
        try {
            // Mark the store as being edited.
            store.editDepth = store.editDepth + 1
            try
            {
                var replacement = newText
                var replacementStart = newTextStart
                var replacementEnd = newTextEnd

                // Apply any filters to the new text.
                val edits = self.filterCache ?: run {
                    // Get the filter records from the registry.
                    val filters = self.filterRecords

                    // Create an array of InputFilters.
                    Array(filters.size) {(filters[it] as SpanRecord).span as InputFilter}.also {
                        self.filterCache = it
                    }
                }
                for (it in edits)
                {
                    // Each filter sees the output of the previous one. A non-null result replaces
                    // the whole input and resets the range to cover all of it.
                    val r = it.transform(replacement, SPAN_STATE_TRANSACTION, start, end)
                    if (r != null)
                    {
                        replacement = r
                        replacementStart = 0
                        replacementEnd = replacement.length
                    }
                }
                // Computed after filtering, so watchers get the filtered length. For example,
                // replacing [2, 5) with "xy" gives removeLen 3 and insLen 2.
                val removeLen = (end - start)
                val insLen = (replacementEnd - replacementStart)
                for(filter in self.watchers())
                {
                    // Watchers are told before any span or character changes.
                    filter.beforeTextChanged(
                        SPAN_STATE_TRANSACTION,
                        start,
                        removeLen,
                        insLen
                    )
                }

                if (replacement is SpanTreeNode)
                {
                    // LayoutListener spans in the replacement are copied ahead of the edit, with
                    // the removed and inserted lengths, before the registry is unlocked.
                    SpanUtils.copySpans(
                        (replacement as SpanTreeNode),
                        replacementStart,
                        replacementEnd,
                        LayoutListener::class.java,
                        SPAN_STATE_TRANSACTION,
                        start,
                        WatcherCopyCallback(SPAN_STATE_TRANSACTION, start, removeLen, insLen)
                    )
                }

                // Unlock the registry while the edit is applied.
                var dirty = store.dirtyRecords()
                val isLocked = self.isLocked
                val callbacks = try
                {
                    if (isLocked) self.unlock()
                    try
                    {
                        // Create a new edit object to represent the edit operation.
                        val act = SourceEdits(
                            text, end, start, replacementEnd, replacementStart, start + replacementEnd - replacementStart, replacement
                        )

                        // Shift the spans of the store for the edit.
                        store.shiftSpans(start, (end - start), (replacementEnd - replacementStart), act)

                        // Copy the spans of the replacement into the edit.
                        if (replacement is SpanTreeNode)
                        {
                            SpanUtils.copySpans(
                                (replacement as SpanTreeNode),
                                replacementStart,
                                replacementEnd,
                                TextSpan::class.java,
                                act,
                                start,
                                UiCallback(store, act)
                            )
                        }

                        // The spans are updated and committed before the content is replaced.
                        store.updateSpans(act, true)
                        dirty = store.dirtyRecords()
                        store.commitRecords(true)

                        // Apply the changes to the content of the buffer.
                        text.replace(start, end, SpanUtils.slice(replacementStart, replacementEnd, replacement))
                        // Cleared after every content change, since a string cached before the
                        // edit no longer matches the content.
                        store.cachedText = null

                        self.takeChanges()
                    }
                    catch (error: Throwable)
                    {
                        // Any failure while applying the edit aborts the registry before the error
                        // propagates.
                        self.abort()
                        throw error
                    }
                }
                catch (error: Throwable)
                {
                    // The registry is relocked on failure. A lock error is swallowed so the edit
                    // error is the one thrown.
                    if (isLocked) try { self.lock() } catch (ignored: Throwable) {}
                    throw error
                }

                // Lock the registry again.
                if (isLocked) self.lock()

                // Dirty records were read before the commit.
                val removed = dirty

                // Handle the span callbacks with the registry unlocked.
                val relock = self.isLocked
                try
                {
                    if (relock) self.unlock()
                    // Callbacks run with the registry unlocked and editDepth still raised, so they
                    // cannot start another replaceRange.
                    store.dispatchChanges(callbacks, removed, true)
                }
                catch (error: Throwable)
                {
                    if (relock) try { self.lock() } catch (ignored: Throwable) {}
                    throw error
                }
                if (relock) self.lock()

                for(i in self.watchers())
                    // onTextChanged still runs inside the edit, with editDepth raised.
                    i.onTextChanged(
                        SPAN_STATE_TRANSACTION,
                        start,
                        removeLen,
                        insLen
                    )
            }
            finally
            {
                // Restored even when filters, watchers or callbacks throw.
                store.editDepth = store.editDepth - 1
            }
        } catch (e: Throwable)
        {
            // Decrement the marks depth.
            marks.set(marks.get() - 2)

            if(marks.get() == 0)
                try { SpanUtils.flushPending(marks, SPAN_STATE_SHIFT) } catch (ignored: Throwable) {}
            throw e
        }
        // Decrement the marks depth.
        marks.set(marks.get() - 2)

        if(marks.get() == 0)
            SpanUtils.flushPending(marks, SPAN_STATE_SHIFT)

        for (i in self.watchers())
            // Runs only after a successful edit, once editDepth is restored and pending actions
            // are flushed. editDepth no longer blocks an edit from here.
            i.afterTextChanged(SPAN_STATE_TRANSACTION)
    }

    /**
     * Replaces a range of text with a new sequence of characters.
     *
     * @param start The start index of the range to replace.
     * @param end The end index of the range to replace.
     * @param newText The new sequence of characters to insert into the range.
     */
    fun replace(start:Int, end: Int, newText: CharSequence) = replaceRange(start, end, newText, 0, newText.length)

    /**
     * Inserts a new sequence of characters at the given index in this text.
     *
     * @param index The index at which to insert the new sequence of characters.
     * @param newText The new sequence of characters to insert.
     */
    fun insert(index: Int, newText: CharSequence)
    {
        // An insert is an empty range at index.
        replaceRange(index, index, newText, 0, newText.length)
    }

    /**
     * Appends the specified text to the end of this text.
     *
     * @param text The text to append.
     */
    infix fun append2(text: CharSequence)
    {
        store.apply {
            // Both ends are the current length, so nothing is removed.
            replaceRange(textLength(), textLength(), text, 0, text.length)
        }
    }

    /**
     * Deletes a range of characters from this text.
     *
     * @param start The index of the first character to delete.
     * @param end The end of the range to delete, exclusive.
     */
    fun delete(start: Int, end: Int) = replaceRange(start, end, "", 0, 0)

    /**
     * Finds the first span of the given type between index 0 and [maxIndex].
     *
     * @param maxIndex The end of the range to search in.
     * @param type The type of span to find.
     * @return The first span of the given type, or `null` if no such span is found.
     */
    fun <T> firstSpan(maxIndex: Int, type: Class<T>): T? = store.getSpans(0, maxIndex, type).firstOrNull() as T?

    /** Selects from [start] to [end] (offsets), the caret at [end]. */
    fun setSelection(start: Int, end: Int) = app.textselection.selectionOf(this)
        .setRange(PackedPosition.pack(start, Affinity.DOWNSTREAM), PackedPosition.pack(end, Affinity.DOWNSTREAM), true)

}
