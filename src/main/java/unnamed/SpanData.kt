package unnamed

/**
 * Where a span is set on a text: its range [start, end) and its flags. [sourceStart] and
 * [sourceEndExclusive] are that range in the text the span is read from.
 */
interface SpanData {
    val span: Any
    val start: Int
    val end: Int
    val flags: Int
    val sourceStart: Int
    val sourceEndExclusive: Int
}
