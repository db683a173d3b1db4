package com.daltalin.editor.preference

import androidx.compose.runtime.Composable
import com.daltalin.preference.rememberBooleanPreference
import com.daltalin.preference.rememberIntPreference
import com.daltalin.preference.rememberPreferences
import com.daltalin.preference.rememberStringPreference

/** Auto save is on unless it was turned off. */
@Composable
fun rememberAutoSave(): Boolean =
  rememberBooleanPreference(rememberPreferences(), "com.daltalin.editor.pref.auto_save", true).value

/** The font id: jetbrains-mono, monospace, sans-serif, serif or default. */
@Composable
fun rememberEditorFont(): String =
  rememberStringPreference(rememberPreferences(), "com.daltalin.editor.pref.font", "jetbrains-mono").value

/** The text size in sp. */
@Composable
fun rememberFontSize(): Int =
  rememberIntPreference(rememberPreferences(), "com.daltalin.editor.pref.font_size", 22).value

@Composable
fun rememberLineNumbers(): Boolean =
  rememberBooleanPreference(rememberPreferences(), "com.daltalin.editor.pref.show_line_numbers", true).value

@Composable
fun rememberWordWrap(): Boolean =
  rememberBooleanPreference(rememberPreferences(), "com.daltalin.editor.pref.word_wrap", false).value
