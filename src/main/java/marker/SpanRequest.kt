package marker

/** One styled range of a line, sent through a session's scope: what to apply over start..end of text in target. */
data class SpanRequest(
    @JvmField val span: Any,
    @JvmField val target: Any?,
    @JvmField val text: Any?,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val flags: Int,
    @JvmField val attributes: Any?
)
