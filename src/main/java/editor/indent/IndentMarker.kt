package editor.indent

import app.editor.tasks.SpanData
import indent.GroupFilter

/**
 * The closing span of a range, seen at the start of a line; it keeps only ranges of its rule.
 * start and end are the bounds of the span (the line fix-up reads an opening span so too).
 */
open class IndentMarker(@JvmField val data: SpanData) : GroupFilter(data.start) {
    @JvmField val start: Int = data.start

    @JvmField val end: Int = data.end

    val spec: IndentSpan get() = data.owner as IndentSpan

    override val group: Any? get() = spec.scope()
}
