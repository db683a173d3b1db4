package app.editor.tasks

/** A caret position: its offset and its affinity packed into one Int (offset shl 1, low bit downstream). */
class PackedPosition(@JvmField val packed: Int) {
    companion object {
        @JvmStatic
        fun pack(offset: Int, affinity: Affinity): Int =
            (offset shl 1) or (if (affinity == Affinity.DOWNSTREAM) 1 else 0)

        @JvmStatic
        fun offsetOf(packed: Int): Int = packed shr 1

        @JvmStatic
        fun affinityOf(packed: Int): Affinity =
            if (packed and 1 == 1) Affinity.DOWNSTREAM else Affinity.UPSTREAM
    }
}
