package com.daltalin.editor

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daltalin.ui.LocalMenuDismiss

/** The editor's overflow menu: it opens the editor preferences. */
@Composable
fun EditorMenuItems(onPreferences: () -> Unit) {
  val dismiss = LocalMenuDismiss.current
  DropdownMenuItem(text = { Text("Preferences") }, onClick = {
    dismiss()
    onPreferences()
  })
}
