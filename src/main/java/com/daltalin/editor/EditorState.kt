package com.daltalin.editor

import androidx.compose.runtime.Composable

/** What an editor window shows over its text: the panel the window holds, if any. */
class EditorState(private val window: EditorWindow) {
  @Composable
  fun Panel() {
    window.panelState?.Content()
  }
}
