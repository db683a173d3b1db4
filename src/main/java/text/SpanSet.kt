package text

/** A text whose spans can be set, under the name the callbacks import. */
typealias SpanSet = app.editor.tasks.SpannableEditor
