package app.util

import app.marker.PendingSpan

/** Entry mapper by kind; kind 1 gives a pending span's record in the text. */
class EntryMapper(private val kind: Int) : (Any?) -> Any?, B7.c_2 {
    override fun k(p1: Any?): Any? = invoke(p1)

    override fun invoke(item: Any?): Any? = (item as PendingSpan).span
}
