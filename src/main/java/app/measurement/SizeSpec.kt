package app.measurement

import app.editor.tasks.MeasureMode

/** A packed measure spec: the mode's ordinal above bit 31, the size in the 31 bits below. */
object SizeSpec {
    @JvmStatic
    fun make(size: Int, mode: MeasureMode): Long = (mode.ordinal.toLong() shl 31) or (size.toLong() and 0x7fffffffL)
}
