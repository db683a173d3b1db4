// Stand-in for Compose material3's Text, Icon, IconButton, TopAppBar, MaterialTheme, TextButton, DropdownMenu(Item),
// AlertDialog, CircularProgressIndicator and TextField for Kotlin callers (nodes, nothing drawn).
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Kotlin-facing material3 composables that forward their arguments to the S.* and material.* entry
 * points, filling each parameter they don't expose with null, zero or false; nothing is drawn
 * here.
 */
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
    // The overflow argument is not passed on, unlike material3's Text, which applies it.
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

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = i0.o_2.a, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    S.j1_2.b(onClick, modifier, enabled, null, null, null, null, null, null, content, currentComposer, 0, 0)
}

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = i0.o_2.a, content: @Composable ColumnScope.() -> Unit) {
    material.Menus.dropdownMenu(expanded, onDismissRequest, modifier, 0L, null, null, null, 0L, 0f, 0f, null, content,
        currentComposer, 0, 0, 0)
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = i0.o_2.a, enabled: Boolean = true) {
    S.o_2.b(text, onClick, modifier, null, null, enabled, null, null, null, currentComposer, 0, 0)
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = i0.o_2.a,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    material.ButtonSupport.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, null,
        0L, 0L, 0L, 0L, 0f, null, currentComposer, 0, 0, 0)
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = i0.o_2.a) {
    S.f1_2.d(0f, 0, 0, 0, 0L, 0L, currentComposer, modifier)
}

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = i0.o_2.a,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    singleLine: Boolean = false,
) {
    S.T0_2.b(value, onValueChange, modifier, enabled, readOnly, textStyle.takeIf { it !== TextStyle.Default }, null, null, null, null, null, null, null, false,
        null, null, null, singleLine, Int.MAX_VALUE, 1, null, null, null, currentComposer, 0, 0, 0, 0)
}
