package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The content of a lazy list item by its index: a ComposableLambda content draws the item with
 * extra; a state content makes the item a row whose tap stores it in the state.
 */
@Suppress("UNCHECKED_CAST")
class ItemRenderer(private val items: List<*>, private val content: Any?, private val extra: Any?, private val kind: Int) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        if (content is ComposableLambda) {
            content.invoke(item, extra, composer, changed and 14)
        } else {
            val state = content as MutableState<Any?>
            val onClick: () -> Unit = { state.value = item }
            S.j1_2.node(composer, "MenuItem", item.toString(), null, onClick, null, true, null, null)
        }
    }
}
