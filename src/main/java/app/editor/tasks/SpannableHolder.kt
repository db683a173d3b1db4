package app.editor.tasks

/** A piece cut from a text, with its spans. */
typealias SpannableHolder = SpannableText
