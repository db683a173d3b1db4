package app.files

import androidx.compose.material.icons.Icons

/** The label and trailing icon of a field that shows a file and opens a picker when pressed. */
object FileFieldIcons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label = d0.b_2(-1593620134, { c: V.p_2, _: Int ->
        S.U1_2.of("File", null, c, 6, 0, 131070)
    }, false) as (V.p_2, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val trailing = d0.b_2(1390318265, { c: V.p_2, _: Int ->
        S.q0_2.b(Icons.get("Filled.Folder"), null, null, 0L, c, 48, 4)
    }, false) as (V.p_2, Int) -> Unit
}
