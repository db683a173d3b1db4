package app.editor.tasks

/** Reads the caret positions that PackedPosition packs: offset, affinity, and a text form for messages. */
object PositionCodec {
    @JvmStatic
    fun offset(position: Int): Int = PackedPosition.offsetOf(position)

    @JvmStatic
    fun affinity(position: Int): Affinity = PackedPosition.affinityOf(position)

    @JvmStatic
    fun describe(position: Int): String = "${offset(position)}(${affinity(position)})"
}
