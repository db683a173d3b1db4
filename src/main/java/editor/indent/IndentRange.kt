package editor.indent

import app.editor.tasks.SpanData
import indent.IndentEntry

/** An opening indent span and the span closing it; a null marker runs to the text end. */
class IndentRange(@JvmField val span: SpanData, @JvmField val marker: SpanData?) : IndentEntry {
    val spec: IndentSpan get() = span.owner as IndentSpan

    override val group: Any? get() = spec.scope()

    val start: ImportEntry get() = ImportEntry(span)

    val end: IndentMarker? get() = marker?.let { IndentMarker(it) }
}
