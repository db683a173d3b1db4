package app.text.search

import java.util.NoSuchElementException

// Iterates over the ranges of text between matches
internal class MatchIterator(private val input: SearchInput) : Iterator<IntRange> {
    private var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextRange: IntRange? = null
    private var searchFrom: Int // start of the next range
    private var nextSearchIndex: Int // index from where to search next match
    var count = 0

    init {
        // The start is clamped to 0..text.length, so an out-of-range start begins at the nearer
        // end.
        nextSearchIndex = input.startIndex.coerceIn(0, input.text.length)
        searchFrom = nextSearchIndex
    }

    fun computeNext() {
        // a negative search index means the iteration is finished
        if (nextSearchIndex < 0) {
            nextState = 0
            nextRange = null
            return
        }

        // Count only grows when a limit is set. With limit 2, the second call ends the iteration
        // by emitting the rest of the text unsearched, which gives two ranges.
        if ((input.limit > 0 && ++count >= input.limit) || nextSearchIndex > input.text.length) {
            nextRange = searchFrom..input.text.lastIndex
            nextSearchIndex = -1
        } else {
            val match = input.findMatch(input.text, nextSearchIndex)
            if (match == null) {
                nextRange = searchFrom..input.text.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                // The text before the match is the next range
                nextRange = searchFrom until index
                searchFrom = index + length
                // Advance search index by 1 if length is zero to avoid infinite loop
                nextSearchIndex = searchFrom + if (length == 0) +1 else 0
            }
        }

        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        // State 1 is only set after nextRange has been assigned, so this cast holds.
        val result = nextRange as IntRange

        // Clean next to indicate that it is consumed and prepare the next iterator step.
        nextRange = null
        nextState = -1

        return result
    }
}
