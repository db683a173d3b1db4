// Stand-in for Compose foundation's rememberScrollState and horizontalScroll for Kotlin callers (see input.Scrolling).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun rememberScrollState(): ScrollState = ScrollState.remember(currentComposer)

fun Modifier.horizontalScroll(state: ScrollState): Modifier = input.Scrolling.horizontalScroll(this, state)
