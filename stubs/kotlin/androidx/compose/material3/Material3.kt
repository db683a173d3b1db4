// Stand-in for Compose material3's Text, Icon, IconButton, TopAppBar and MaterialTheme for Kotlin callers (nodes, nothing drawn).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalMaterial3Api

@Composable
fun Text(
    text: String,
    modifier: Modifier = i0.o_2.a,
    overflow: Any? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) {
    S.U1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, softWrap, maxLines, 1, null, null,
        currentComposer, 0, 0, 0)
}

@Composable
fun Icon(imageVector: Any, contentDescription: String?, modifier: Modifier = i0.o_2.a, tint: Long = 0L) {
    S.q0_2.b(imageVector, contentDescription, modifier, tint, currentComposer, 0, 0)
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = i0.o_2.a, enabled: Boolean = true, content: @Composable () -> Unit) {
    S.j1_2.f(onClick, modifier, enabled, null, null, content, currentComposer, 0, 0)
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = i0.o_2.a,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    S.w_2.b(title, modifier, navigationIcon, actions, 0f, null, null, currentComposer, 0, 0)
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = S.T_2.a.current
}
