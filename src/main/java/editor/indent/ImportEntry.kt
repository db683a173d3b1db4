package editor.indent

import app.editor.tasks.SpanData
import indent.EntryFilter

/** The opening span of a range, seen at the start of a line. */
class ImportEntry(@JvmField val data: SpanData) : EntryFilter(data.start) {
    val spec: IndentSpan get() = data.owner as IndentSpan
}
