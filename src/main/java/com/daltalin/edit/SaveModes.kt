package com.daltalin.edit

/**
 * When an edit session writes its text: on its own a while after each change, or only when asked.
 */
sealed interface SaveModes {
  companion object {
    @JvmField
    val MANUAL: SaveModes = Manual
  }

  private object Manual : SaveModes
}

/**
 * Saves the text delayMillis after the last change, and when the window pauses or goes away.
 */
class AutoSaveMode(val delayMillis: Long = 1000L) : SaveModes
