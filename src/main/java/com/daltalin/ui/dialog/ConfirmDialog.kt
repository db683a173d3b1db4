/*
 * Shows an alert dialog with OK and Cancel buttons whose labels come from string resources. OK
 * calls only onConfirm. The dialog stays on screen as long as the caller keeps composing it.
 */
package com.daltalin.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltalin.ide.R

/** Asks to confirm an action; OK runs onConfirm, Cancel and dismissing run onDismiss. */
@Composable
fun ConfirmDialog(title: String?, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
  // When the title is null, no title slot is passed, so only the message shows.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_ok)) }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
    },
    title = title?.let { { Text(it) } },
    text = { Text(message) }
  )
}
