package listing

/** An item of a listing; items of kind 0 are the ones shown in the grid, each under its key. */
interface ListingItem {
    val kind: Int
    val key: Any
}

/** The key selector of a listing grid: an item's key. */
class ListingKey(private val kind: Int) : (Any?) -> Any?, B7.c_2 {
    override fun k(p1: Any?): Any? = invoke(p1)

    override fun invoke(item: Any?): Any? = (item as ListingItem).key
}
