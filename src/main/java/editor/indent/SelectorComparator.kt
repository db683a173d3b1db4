package editor.indent

/** Orders two values by a function answering their comparison as an Int. */
class SelectorComparator(private val kind: Int, private val compare: (Any?, Any?) -> Any?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compare.invoke(a, b) as Int
}
