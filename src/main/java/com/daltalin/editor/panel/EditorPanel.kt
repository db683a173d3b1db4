package com.daltalin.editor.panel

import androidx.compose.runtime.Composable

/** A panel shown over the lower edge of an editor while the window holds it. */
interface EditorPanel {
  @Composable
  fun Content()
}
