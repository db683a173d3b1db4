package listing

/** An item of a listing; items of kind 0 are the ones shown in the grid, each under its key. */
interface ListingItem {
    val kind: Int
    val key: Any
}

/** The key selector of a listing grid: an item's key. */
class ListingKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as ListingItem).key
}
