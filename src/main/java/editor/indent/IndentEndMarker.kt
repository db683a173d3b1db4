package editor.indent

import app.editor.tasks.SpanData

/** The closing span of an [IndentRange], with its bounds. */
class IndentEndMarker(data: SpanData) : IndentMarker(data)
