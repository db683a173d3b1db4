package app.editor.tasks

/** A caret position packed into one Int (see [PackedPosition]), under the name the text actions build it by. */
object Anchor {
    @JvmStatic
    fun create(offset: Int, affinity: Affinity): Int = PackedPosition.pack(offset, affinity)
}
