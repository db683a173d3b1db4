package app.filter

/** A predicate picked by kind; kind 2 accepts null. */
class ValueSelector(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        2 -> value == null
        else -> value != null
    }
}
