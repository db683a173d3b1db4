package app.sort

import app.editor.tasks.SpanData
import indent.EntryFilter

/** Orders line markers by offset (kind 2), or spans by start and then end (kind 3). */
class PositionComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        2 -> (a as EntryFilter).offset.compareTo((b as EntryFilter).offset)
        else -> {
            val x = a as SpanData
            val y = b as SpanData
            if (x.start != y.start) x.start.compareTo(y.start) else x.end.compareTo(y.end)
        }
    }
}
