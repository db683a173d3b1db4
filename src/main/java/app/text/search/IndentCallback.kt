package app.text.search

import editor.indent.TextIndenter

/**
 * Kind 2, run on the offset where whitespace was deleted: the rest of that indent unit goes too
 * (back to the previous indent stop), unless a line break follows the offset.
 */
class IndentCallback(private val kind: Int, private val target: Any?, private val lineBreak: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(start: Any?, end: Any?): Any? {
        if (kind == 2 && !lineBreak) {
            (target as TextIndenter).alignToIndent(start as Int, true)
        }
        return Unit
    }
}
