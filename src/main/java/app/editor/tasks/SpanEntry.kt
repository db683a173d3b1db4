package app.editor.tasks

/** A span with where it is set, under the name the span filters read it by. */
typealias SpanEntry = SpanInfo
