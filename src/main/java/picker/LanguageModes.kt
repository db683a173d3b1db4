@file:JvmName("LanguageModes")

package picker

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.daltalin.ide.R

/**
 * The indent size picker of a language, under its title block: the size as text; OK hands it to
 * onSelect, and the dialog closes once onSelect takes it (answers true).
 */
@Composable
fun IndentPicker(title: Function2<Composer, Int, Any?>, value: String, onSelect: (String) -> Any?, onDismiss: () -> Any?) {
    var text by remember { mutableStateOf(value) }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { if (onSelect(text) == true) onDismiss() }) { Text(stringResource(R.string.action_ok)) }
        },
        title = { title.invoke(currentComposer, 0) },
        text = { TextField(text, { text = it }, singleLine = true) }
    )
}
