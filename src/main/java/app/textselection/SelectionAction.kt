package app.textselection

import app.editor.tasks.SpannableText
import kotlin.jvm.internal.Ref

/**
 * Removes a selected range from [text] (kind 0), its ends moved by [startShift] and [endShift];
 * [found] is cleared when there was nothing to remove.
 */
class SelectionAction(
    private val found: Ref.BooleanRef,
    private val text: SpannableText,
    private val startShift: Int,
    private val endShift: Int,
    private val kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        val from = start + startShift
        val to = end + endShift
        if (kind != 0 || from >= to) {
            found.element = false
            return
        }
        text.delete(from, to)
    }
}
