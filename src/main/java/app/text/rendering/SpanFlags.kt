package app.text.rendering

/** Whether a laid-out group is shown. */
enum class SpanKind { VISIBLE, HIDDEN }

/**
 * The layout flags of a renderer's group (SetupUtils.layoutSpans): bit 0 marks a group that takes
 * part in the layout, bit 1 a hidden one, then the column and the row in 15 bits each.
 */
object SpanFlags {
    const val LAYOUT: Int = 1
    const val HIDDEN: Int = 2

    @JvmStatic
    fun make(column: Int, row: Int, hidden: Boolean): Int =
        LAYOUT or (if (hidden) HIDDEN else 0) or ((column and 0x7fff) shl 2) or ((row and 0x7fff) shl 17)

    @JvmStatic
    fun isLayoutSpan(flags: Int): Boolean = flags and LAYOUT != 0

    @JvmStatic
    fun kind(flags: Int): SpanKind = if (flags and HIDDEN != 0) SpanKind.HIDDEN else SpanKind.VISIBLE

    @JvmStatic
    fun column(flags: Int): Int = (flags ushr 2) and 0x7fff

    @JvmStatic
    fun row(flags: Int): Int = (flags ushr 17) and 0x7fff
}
