package app.editor.tasks

/** A span entry of a text under its typed name: the span with its range and flags. */
typealias TextSpan<T> = SpanRecord
