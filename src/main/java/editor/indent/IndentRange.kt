package editor.indent

import app.editor.tasks.SpanData
import indent.IndentEntry

/** An opening indent span and the span closing it; a null marker runs to the text end. */
class IndentRange(@JvmField val span: SpanData, @JvmField val marker: SpanData?) : IndentEntry {
    /** The opening and closing spans with their bounds. */
    @JvmField val open: IndentMarker = IndentMarker(span)

    @JvmField val close: IndentEndMarker? = marker?.let { IndentEndMarker(it) }

    val spec: IndentSpan get() = span.owner as IndentSpan

    override val group: Any? get() = spec.scope()

    val start: ImportEntry get() = ImportEntry(span)

    val end: IndentMarker? get() = close
}
