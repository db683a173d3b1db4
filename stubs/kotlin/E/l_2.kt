// Stand-in for the R8 restart lambda of SetupUtils.LazyList under its decompiled name: reruns the call with bit 0 set.
package E

import app.setup.SetupUtils

class l_2(
    private val modifier: i0.r_2, private val state: y_2, private val alignment: c_2, private val contentPadding: C.U_2,
    private val reverseLayout: Boolean, private val flingBehavior: z.o_2, private val userScrollEnabled: Boolean,
    private val verticalArrangement: C.i_2, private val horizontalArrangement: C.f_2,
    private val content: (Any?) -> Unit, private val changed: Int, private val changed1: Int
) : (V.p_2, Int) -> Unit {
    override fun invoke(composer: V.p_2, ignored: Int) {
        SetupUtils.LazyList(modifier, state, alignment, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
            verticalArrangement, horizontalArrangement, content, composer, changed or 1, changed1)
    }
}
