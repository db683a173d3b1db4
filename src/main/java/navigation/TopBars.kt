/*
 * Composes the subscription top bar: a fixed title from ComposableSingletons and a back arrow
 * whose click runs an ActionTask built once per navigator.
 */
@file:JvmName("TopBars")
package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.menu.NavigationHelper
import app.subscription.ComposableSingletons
import app.ui.ActionTask

/** The subscription screens' bar: the premium title and a back arrow (ActionTask 3). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderNavigationBar(navigator: NavigationHelper) {
    // Keyed on navigator, so recompositions reuse the same ActionTask and a new one is made only
    // when a different navigator arrives.
    val back = remember(navigator) { ActionTask(3, navigator) }
    @Suppress("UNCHECKED_CAST")
    TopAppBar(
        title = ComposableSingletons.progressContent as @Composable () -> Unit,
        navigationIcon = {
            IconButton(onClick = { back.invoke() }) {
                // The icon has no content description, so accessibility services get no label for
                // it.
                Icon(Icons.get("AutoMirrored.Filled.ArrowBack"), null)
            }
        },
    )
}
