package editor.indent

import app.editor.tasks.SpanData
import indent.GroupFilter

/** The closing span of a range, seen at the start of a line; it keeps only ranges of its rule. */
class IndentMarker(@JvmField val data: SpanData) : GroupFilter(data.start) {
    val spec: IndentSpan get() = data.owner as IndentSpan

    override val group: Any? get() = spec.scope()
}
