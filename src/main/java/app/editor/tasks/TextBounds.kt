package app.editor.tasks

/** The bounds of the lines an edit touches. */
object TextBounds {
    @JvmStatic
    fun startOf(pos: Int, text: CharSequence): Int = findLineStart(pos, text)

    @JvmStatic
    fun endOf(pos: Int, text: CharSequence): Int = findLineEnd(pos, text)

    @JvmStatic
    fun isLineBreakAt(index: Int, text: CharSequence): Boolean = isLineBreak(index, text)
}
