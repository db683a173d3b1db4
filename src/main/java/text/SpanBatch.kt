package text

import app.editor.tasks.SpanInfo

/** Span changes made to a text in one go; a span added again moves to the new range. */
interface SpanBatch {
    fun add(span: Any?, start: Int, end: Int, flags: Int)

    fun remove(span: Any?)

    /** The spans of [type] now in the text. */
    fun <T> ofType(type: Class<T>): Sequence<T>

    /** Applies [info]: a start of -1 removes its span, any other sets it. */
    fun apply(info: SpanInfo) {
        if (info.start == -1) remove(info.span) else add(info.span, info.start, info.end, info.flags)
    }
}
