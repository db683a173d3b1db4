package app.textselection

import editor.indent.IndentRange
import indent.EntryFilter

/** Kind 3: a line marker at offset. Kind 4: a range opened before offset. */
class OffsetFilter(private val offset: Int, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        3 -> (value as EntryFilter).offset == offset
        else -> (value as IndentRange).span.end <= offset
    }
}
