// Stand-in for Compose foundation's Box and fillMaxSize for Kotlin callers: a node around its content, nothing measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

private object BoxScopeInstance : BoxScope

@Composable
fun Box(
    modifier: Modifier = i0.o_2.a,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    S.j1_2.node(currentComposer, null, null, modifier, null, null, true, content, BoxScopeInstance)
}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier =
    then(if (fraction == 1f) c_2.c else FillElement("fillMaxSize", fraction))
