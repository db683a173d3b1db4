package app.text.tree

/** A span whose text is laid out as a block of its own, with its lines rendered inside it. */
interface BlockSpan
