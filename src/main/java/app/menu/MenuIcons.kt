package app.menu

import androidx.compose.material.icons.Icons

/** Icons the menus and fields show, as composable content. */
object MenuIcons {
    /** The icon a field shows in place of its trailing icon while it has an error. */
    @JvmField
    val error = d0.b_2(-1214427013, { c: V.p_2, _: Int ->
        S.q0_2.b(Icons.get("Filled.Error"), "Error", null, 0L, c, 48, 4)
    }, false)
}
