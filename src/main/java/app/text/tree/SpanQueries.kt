package app.text.tree

import app.editor.tasks.NativeSpan
import app.editor.tasks.SpanSource
import text.SpanRange

/** The spans of a type on the text, each with the range it covers, by start. */
fun SpanSource.spans(spanClass: Class<*>): Sequence<NativeSpan> =
    spans(spanClass).map {
        if (it is SpanRange) NativeSpan(it.span(), it.start(), it.end())
        else NativeSpan(it as TextSpan, getSpanStart(it), getSpanEnd(it))
    }
