package app.ui

// The content type of a lazy list item by its index. The lists built here give none, so every
// item's type is null.
class ItemCallback(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

typealias KeyProvider = ItemCallback
