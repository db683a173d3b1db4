package app.editor.tasks

/** A copy of a text with its spans, taken at one moment, that can be read off the main thread. */
class SpanSnapshot(text: SpannableText) : SpanTreeNode by SpannableText(text)
