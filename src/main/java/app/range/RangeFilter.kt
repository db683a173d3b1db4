package app.range

import app.editor.tasks.SpanRecord

/** Span predicate by kind; kind 2 keeps the spans that start before [offset]. */
class RangeFilter(private val offset: Int, private val kind: Int) : (Any?) -> Any, B7.c_2 {
    override fun k(p1: Any?): Any? = invoke(p1)

    override fun invoke(item: Any?): Any = (item as SpanRecord).start < offset
}
