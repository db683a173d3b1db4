package lists

import androidx.compose.runtime.Composer

// The content of a lazy list item by its index: the list's content block is run with the item at
// that index.
@Suppress("UNCHECKED_CAST")
class ItemContent(private val items: List<*>, private val content: Any?, private val kind: Int) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        (content as (Any?, Any?, Any?, Int) -> Any?)(scope, items[index], composer, changed and 14)
    }
}
