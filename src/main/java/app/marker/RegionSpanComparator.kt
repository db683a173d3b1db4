package app.marker

import app.editor.tasks.TextSpan

// Orders by start, then longer regions first, then start markers before end markers;
// equal ranges order start markers by ascending level and end markers by descending level.
object RegionSpanComparator : Comparator<TextSpan<RegionSpan>> {
    /**
     * Negates a comparison result so that field sorts descending; zero stays zero.
     */
    private fun Int.invert(): Int = if (this == 0) 0 else -this

    override fun compare(o1: TextSpan<RegionSpan>, o2: TextSpan<RegionSpan>): Int {
        val start1 = o1.span as RegionSpan
        val start2 = o2.span as RegionSpan

        return when {
            o1.start != o2.start -> o1.start compareTo o2.start
            // With equal starts, the larger end sorts first, so 0..10 comes before 0..5.
            o1.end != o2.end -> (o1.end compareTo o2.end).invert()
            start1 is RegionStartSpan != start2 is RegionStartSpan -> {
                if (start1 is RegionStartSpan) -1 else 1
            }
            start1.level != start2.level -> {
                val value = start1.level compareTo start2.level
                when (start1) {
                    is RegionStartSpan -> value
                    is RegionEndSpan -> value.invert()
                }
            }
            else -> 0
        }
    }
}
