package unnamed

/**
 * Orders spans by where they start; of two that start together the longer one comes first.
 */
object SpanComparator : Comparator<SpanData> {
    override fun compare(a: SpanData, b: SpanData): Int =
        if (a.start != b.start) a.start.compareTo(b.start) else b.end.compareTo(a.end)
}
