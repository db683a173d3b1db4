package app.text

/** A span of a text with its range, as the marker reads it. */
typealias TextSpan = app.editor.tasks.SpanRecord
