package app.text.tree

/** A span that filters the text put into an edit: it returns the text to put instead, or null. */
typealias InputFilter = TextTransformer
