/*
 * Maps a span entry to its span as an InlineSpan; the cast throws if the stored span is not one.
 */
package com.daltalin.text.rendering

import com.daltalin.text.span.InlineSpan
import unnamed.SpanEntry

@Suppress("FunctionName", "LocalVariableName")
private object SpanEntryToSpan : (SpanEntry<InlineSpan>) -> InlineSpan {
    override fun invoke(entry: SpanEntry<InlineSpan>): InlineSpan = entry.span as InlineSpan
}
