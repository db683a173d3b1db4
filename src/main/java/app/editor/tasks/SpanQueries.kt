package app.editor.tasks

/** Spans in text order: by start, and an outer span before the spans it holds. */
object SpanComparator : Comparator<SpanRange> {
    override fun compare(a: SpanRange, b: SpanRange): Int {
        val byStart = a.getStart().compareTo(b.getStart())
        return if (byStart != 0) byStart else b.getEnd().compareTo(a.getEnd())
    }
}

/** The spans of a type set within [start, end] of the text, each as a SpanRange. */
fun SpannableEditor.spanRanges(start: Int, end: Int, type: Class<*>): Sequence<SpanRange> =
    spansIn(start, end, type).map { SpanRange.of(this, it!!) }
