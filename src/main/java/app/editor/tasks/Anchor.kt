package app.editor.tasks

/** A caret position packed into one Int (see [PackedPosition]), under the name the text actions build it by. */
object Anchor {
    @JvmStatic
    fun create(offset: Int, affinity: Affinity): Int = PackedPosition.pack(offset, affinity)

    @JvmStatic
    fun offset(anchor: Int): Int = PackedPosition.offsetOf(anchor)

    /** The anchor moved to offset; with bit 2 of defaults set (or no affinity) it keeps its own affinity. */
    @JvmStatic
    fun copy(anchor: Int, offset: Int, affinity: Affinity?, defaults: Int): Int =
        PackedPosition.pack(offset, if (defaults and 2 != 0 || affinity == null) PackedPosition.affinityOf(anchor) else affinity)
}
