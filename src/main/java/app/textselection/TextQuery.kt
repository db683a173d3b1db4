package app.textselection

/** A read of a text run on the main thread: kind 2 gives its length. */
class TextQuery(private val text: CharSequence, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> text.length
        else -> throw IllegalStateException("No text query of kind $kind")
    }
}
