package com.daltalin.editor

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.editor.ui2.parse
import app.theme.ThemeData
import com.daltalin.edit.EditSession
import com.daltalin.ide.R
import com.daltalin.lang.readTheme
import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.span.TextWatcher
import com.daltalin.ui.ActionButton
import com.daltalin.ui.icons.RedoIcon
import com.daltalin.ui.icons.SaveIcon
import com.daltalin.ui.icons.UndoIcon
import com.daltalin.window.Window
import kotlinx.coroutines.launch
import app.editor.ui2.FontFamily as EditorFont

/**
 * The text of an editor, with undo and redo, a save button while auto save is off, and the line
 * numbers when they are on. What is typed goes as the smallest replacement into the language text
 * (into the Editable when there is none) and is copied into the Editable, so its watchers, its
 * history and its session see each edit. The font and its size, and the colours of the light or
 * the dark theme, style the text; without word wrap its lines scroll sideways.
 */
@Composable
fun CodeEditor(
  primaryColor: Int,
  fontSize: Int,
  editable: Editable,
  layout: Any?,
  window: Window,
  font: String,
  darkTheme: Boolean,
  lineNumbers: Boolean,
  autoSave: Boolean,
  wordWrap: Boolean
) {
  var version by remember(editable) { mutableStateOf(editable.version) }
  DisposableEffect(editable) {
    val watcher = object : TextWatcher {
      override fun beforeTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
      }

      override fun onTextChanged(text: Spannable, start: Int, end: Int, semantics: Int) {
      }

      override fun afterTextChanged(text: Editable) {
        version = text.version
      }
    }
    editable.addWatcher(watcher, -1)
    onDispose { editable.removeWatcher(watcher) }
  }
  val text = remember(editable, version) { editable.toString() }
  val scope = rememberCoroutineScope()
  val theme by produceState<ThemeData?>(null, darkTheme) { value = readTheme(window.context, darkTheme) }
  fun color(name: String) = theme?.colors?.get(name)?.let { Color(it.value) } ?: Color(Color.Unspecified)
  val style = TextStyle(color("editor.foreground"), fontSize.sp, fontFamily(font), color("editor.background"))
  val scroll = rememberScrollState()

  Box {
    ActionButton(UndoIcon, "Undo", onClick = { editable.undo() })
    ActionButton(RedoIcon, "Redo", onClick = { editable.redo() })
    if (!autoSave) {
      ActionButton(SaveIcon, stringResource(R.string.action_save), onClick = {
        val session = editable.findSpan(editable.length, EditSession::class.java)
        if (session != null) scope.launch { session.save() }
      })
    }
    if (lineNumbers) {
      Text((1..text.count { it == '\n' } + 1).joinToString("\n"))
    }
    val source = editable.findSpan(editable.length, TextMirror::class.java)?.source
    TextField(value = text, onValueChange = { typed ->
      replaceChanged(editable.toString(), typed) { start, end, new -> source?.replace(start, end, new) ?: editable.replace(start, end, new) }
    }, modifier = if (wordWrap) Modifier.Companion else Modifier.Companion.horizontalScroll(scroll), textStyle = style)
  }
}

/** The font saved under an id (see the editor preferences), JetBrains Mono from the app's own font. */
private fun fontFamily(id: String): FontFamily = when (parse(id)) {
  EditorFont.JETBRAINS_MONO -> FontFamily(Font(R.font.jetbrains_mono))
  EditorFont.MONOSPACE -> FontFamily.Monospace
  EditorFont.SANS_SERIF -> FontFamily.SansSerif
  EditorFont.SERIF -> FontFamily.Serif
  EditorFont.DEFAULT -> FontFamily.Default
}

/** Replaces only the part of the text between the common start and the common end of the old and the new text. */
private fun replaceChanged(old: String, typed: String, replace: (Int, Int, String) -> Unit) {
  if (old == typed) return
  val prefix = old.commonPrefixWith(typed).length
  val suffix = old.substring(prefix).commonSuffixWith(typed.substring(prefix)).length
  replace(prefix, old.length - suffix, typed.substring(prefix, typed.length - suffix))
}
