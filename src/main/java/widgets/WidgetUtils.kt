/*
 * Compose helpers exposed to Java under the class name WidgetUtils: a full-screen retry message
 * and a float clamp.
 */
@file:JvmName("WidgetUtils")
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltalin.ide.R

/** A message filling the screen with a button that tries again. */
@Composable
fun renderRetryMessage(message: String, modifier: Modifier = i0.o_2.a, onRetry: () -> Any?) {
    Box(modifier.fillMaxSize()) {
        Text(message)
        // Wrapped so that whatever onRetry returns is dropped.
        TextButton(onClick = { onRetry() }) {
            Text(stringResource(R.string.retry))
        }
    }
}

/**
 * Gives maximumValue when value is above it, else value: 1.5 with 1.0 gives 1.0.
 */
fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
