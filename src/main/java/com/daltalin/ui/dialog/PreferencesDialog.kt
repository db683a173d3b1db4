/*
 * Builds a dialog in which each button writes one editor preference to the default preferences:
 * three buttons toggle booleans, one cycles the font, and two step the font size. A click only
 * writes the new value with apply and keeps no local state; each label shows the value read
 * through its remember call, so a label changes only when that value updates.
 */
package com.daltalin.ui.dialog

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltalin.editor.preference.rememberAutoSave
import com.daltalin.editor.preference.rememberEditorFont
import com.daltalin.editor.preference.rememberFontSize
import com.daltalin.editor.preference.rememberLineNumbers
import com.daltalin.editor.preference.rememberWordWrap
import com.daltalin.ide.R
import com.daltalin.preference.defaultPreferences

/**
 * The stored font values; they are matched by index with fontNames, and their order sets the
 * cycle.
 */
private val FONTS = listOf("jetbrains-mono", "monospace", "sans-serif", "serif", "default")

/**
 * The editor preferences: each row shows its value and a click changes it. The font steps through
 * the fonts, the size goes from 10 to 60 sp. Open editors follow at once, since they read the
 * preferences as state.
 */
@Composable
fun PreferencesDialog(context: Context, onDismiss: () -> Unit) {
  val preferences = defaultPreferences(context)
  val autoSave = rememberAutoSave()
  val wordWrap = rememberWordWrap()
  val lineNumbers = rememberLineNumbers()
  val fontSize = rememberFontSize()
  val font = rememberEditorFont()
  val fontNames = listOf(
    "JetBrains Mono", stringResource(R.string.font_monospace), stringResource(R.string.font_sans_serif),
    stringResource(R.string.font_serif), stringResource(R.string.font_default)
  )
  // A stored font that is not in the list counts as index 0, so the next click stores "monospace".
  // A click on "default" (index 4) computes (4 + 1) % 5 = 0 and wraps to "jetbrains-mono".
  val fontIndex = FONTS.indexOf(font).coerceAtLeast(0)
  val sizeLabel = stringResource(R.string.term_settings_font_size)
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_ok)) }
    },
    text = {
      TextButton(onClick = { preferences.edit().putBoolean("com.daltalin.editor.pref.auto_save", !autoSave).apply() }) {
        Text("Auto save: " + if (autoSave) "on" else "off")
      }
      TextButton(onClick = { preferences.edit().putBoolean("com.daltalin.editor.pref.word_wrap", !wordWrap).apply() }) {
        Text("Word wrap: " + if (wordWrap) "on" else "off")
      }
      TextButton(onClick = { preferences.edit().putBoolean("com.daltalin.editor.pref.show_line_numbers", !lineNumbers).apply() }) {
        Text("Line numbers: " + if (lineNumbers) "on" else "off")
      }
      TextButton(onClick = {
        preferences.edit().putString("com.daltalin.editor.pref.font", FONTS[(fontIndex + 1) % FONTS.size]).apply()
      }) {
        Text(fontNames[fontIndex])
      }
      TextButton(onClick = { preferences.edit().putInt("com.daltalin.editor.pref.font_size", (fontSize - 1).coerceAtLeast(10)).apply() }) {
        Text("$sizeLabel: $fontSize -")
      }
      TextButton(onClick = { preferences.edit().putInt("com.daltalin.editor.pref.font_size", (fontSize + 1).coerceAtMost(60)).apply() }) {
        Text("$sizeLabel: $fontSize +")
      }
    }
  )
}
