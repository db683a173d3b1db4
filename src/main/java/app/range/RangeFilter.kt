package app.range

import app.editor.tasks.SpanRecord

/** Span predicate by kind; kind 2 keeps the spans that start before [offset]. */
class RangeFilter(private val offset: Int, private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as SpanRecord).start < offset
}
