package selection

/** The selected ranges of an editor; empty ranges are carets and select nothing. */
class SelectionController {
    @JvmField val ranges = ArrayList<IntRange>()

    fun hasSelection(): Boolean = ranges.any { !it.isEmpty() }

    fun selectionRanges(): List<IntRange> = ranges.filter { !it.isEmpty() }
}
