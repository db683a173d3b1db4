// Stand-in for kotlin.text.DelimitedRangesSequence under its decompiled name.
package app.text.search

/**
 * The ranges of [text] between the matches that [getNextMatch] finds from [startIndex]; with a
 * positive [limit], at most that many ranges, the last one holding the rest of the text.
 */
internal class SearchInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    private val getNextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    fun findMatch(text: CharSequence, from: Int): Pair<Int, Int>? = text.getNextMatch(from)

    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
