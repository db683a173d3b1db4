package app.marker

/** A dirty mark with the range it covers, as the marker merges them. */
data class SpanRange(val mark: DirtyMark, val start: Int, val end: Int)
