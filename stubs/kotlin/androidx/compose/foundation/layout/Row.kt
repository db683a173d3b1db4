// Stand-in for Compose foundation's Row for Kotlin callers: a node around its content, nothing measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun Row(content: @Composable RowScope.() -> Unit) {
    S.j1_2.node(currentComposer, null, null, i0.o_2.a, null, null, true, content, C.c0_2.a)
}
