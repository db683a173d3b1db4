package highlight

import app.text.tree.TextSpan

/** A highlight span set by [highlighter]; a new run of the same highlighter removes it. */
open class Highlight(private val owner: Highlighter) : TextSpan() {
    fun highlighter(): Highlighter = owner
}
