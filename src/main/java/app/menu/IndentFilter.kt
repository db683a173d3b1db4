package app.menu

import editor.indent.IndentRange

/** Keeps the ranges still open at lineStart: not closed, or closed at or after it. */
class IndentFilter(private val ranges: Array<IndentRange>, private val lineStart: Int, private val kind: Int) :
    (IndentRange) -> Boolean {
    override fun invoke(range: IndentRange): Boolean {
        val close = range.marker ?: return true
        return close.position >= lineStart
    }
}
