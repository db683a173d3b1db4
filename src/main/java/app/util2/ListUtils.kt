package app.util2

/** Removes and returns the first element the predicate accepts, or null. */
fun <T> MutableList<T>.removeFirstMatching(predicate: (Any?) -> Any?): T? {
    val it = iterator()
    while (it.hasNext()) {
        val item = it.next()
        if (predicate(item) == true) {
            it.remove()
            return item
        }
    }
    return null
}
