package com.daltalin.lang.common

import android.content.res.AssetManager
import androidx.compose.runtime.Composable
import com.daltalin.preference.rememberBooleanPreference
import com.daltalin.preference.rememberIntPreference
import com.daltalin.preference.rememberPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A TextMate grammar: its scope name, the file types it claims and the path it is read from. */
class Grammar(val scopeName: String, val fileTypes: List<String>, val path: String)

/**
 * A highlighted language: its grammar, the symbols of its key row, and its settings, read under
 * the language's preference prefix (indent size, tabs, auto delete indent, highlighting,
 * completion).
 */
open class GrammarLanguage(
  private val prefix: String,
  scopeName: String,
  fileTypes: List<String>,
  private val defaultIndent: Int,
  val symbols: List<String>
) {
  val grammar = Grammar(scopeName, fileTypes, "grammars/$scopeName.tmLanguage")

  /** The grammar's text, read from the app's assets; null before an editor has set them. */
  suspend fun loadParser(): String? = withContext(Dispatchers.IO) {
    assets?.open(grammar.path)?.use { it.readBytes().toString(Charsets.UTF_8) }
  }

  companion object {
    /** The assets of the app, where the grammars are; an editor sets them before it reads its grammar. */
    @Volatile
    var assets: AssetManager? = null
  }

  @Composable
  fun indentSize(): Int = rememberIntPreference(rememberPreferences(), prefix + "indent", defaultIndent).value

  @Composable
  fun highlighting(): Boolean = flag("syntax_highlighting", true)

  @Composable
  fun useTabs(): Boolean = flag("use_tabs_for_indenting", false)

  @Composable
  fun autoDeleteIndent(): Boolean = flag("auto_delete_indent", true)

  @Composable
  fun autoCompletion(): Boolean = flag("auto_completion", true)

  @Composable
  private fun flag(name: String, default: Boolean): Boolean =
    rememberBooleanPreference(rememberPreferences(), prefix + name, default).value
}
