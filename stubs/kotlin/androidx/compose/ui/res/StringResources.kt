// Stand-in for Compose UI's stringResource for Kotlin callers: reads the app's real resources through LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun stringResource(id: Int): String = n4.a_2.b0(id, currentComposer)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = n4.a_2.c0(id, arrayOf(*formatArgs), currentComposer)
