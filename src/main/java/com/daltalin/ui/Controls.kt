package com.daltalin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.vector.ImageVector
import com.daltalin.text.Editable

/** The text of the editor around the caller, or null outside an editor. */
val LocalEditable = staticCompositionLocalOf<Editable?> { null }

/** An icon button labelled for accessibility. */
@Composable
fun ActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
  IconButton(onClick = onClick) {
    Icon(icon, contentDescription = label)
  }
}

/** An icon button that opens a menu of the items in content; the menu closes when an item is picked. */
@Composable
fun OverflowMenu(icon: ImageVector, label: String, content: @Composable ColumnScope.() -> Unit) {
  var expanded by remember { mutableStateOf(false) }
  ActionButton(icon, label, onClick = { expanded = true })
  DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
    CompositionLocalProvider(LocalMenuDismiss provides { expanded = false }) {
      content()
    }
  }
}

/** Closes the menu around the caller. */
val LocalMenuDismiss = staticCompositionLocalOf<() -> Unit> { {} }

/** Makes the text the editor shows available to the content. */
@Composable
fun EditorProvider(editable: Editable, content: @Composable () -> Unit) {
  CompositionLocalProvider(LocalEditable provides editable, content = content)
}
