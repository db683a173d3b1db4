// Stand-in for the R8 restart lambda of SetupUtils.PinnableItem under its decompiled name: reruns the call with bit 0 set.
package F

import app.setup.SetupUtils

class w_2(
    private val key: Any?, private val index: Int, private val pinnedItemList: H_2, private val content: d0.b_2,
    private val changed: Int
) : (V.p_2, Int) -> Unit {
    override fun invoke(composer: V.p_2, ignored: Int) {
        SetupUtils.PinnableItem(key, index, pinnedItemList, content, composer, changed or 1)
    }
}
