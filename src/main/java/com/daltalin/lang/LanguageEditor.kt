package com.daltalin.lang

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.daltalin.lang.feature.CompletionProvider
import java.util.WeakHashMap

/**
 * The language an editor text is set up with: its features (grammar, brackets), the symbols of
 * its key row, the indent unit, whether a line opened after a bracket is indented, whether
 * backspace deletes a whole indent, and its completion (null for none). The grammar's text is
 * held while highlighting is on.
 */
class LanguageSetup(
  val context: Context,
  val features: List<Any>,
  val symbols: List<String>,
  val indent: String,
  val indentAfterBrackets: Boolean,
  val autoDeleteIndent: Boolean,
  val completion: CompletionProvider?
) {
  var grammar by mutableStateOf<String?>(null)

  companion object {
    private val setups = WeakHashMap<CharSequence, LanguageSetup>()

    /** The setup of a text while its editor is shown. */
    @JvmStatic
    fun of(text: CharSequence): LanguageSetup? = synchronized(setups) { setups[text] }
  }

  internal fun attach(text: CharSequence) = synchronized(setups) { setups[text] = this }

  internal fun detach(text: CharSequence) = synchronized(setups) { setups.remove(text, this) }
}

/**
 * Sets up an editor text for its language while this is in the composition. A change of any
 * setting makes a new setup; the grammar is read again when highlighting is turned on.
 */
@Composable
fun LanguageEditor(
  context: Context,
  text: CharSequence,
  features: List<Any>,
  parser: suspend () -> String?,
  highlighting: Boolean,
  symbols: List<String>,
  indent: String,
  indentAfterBrackets: Boolean,
  autoDeleteIndent: Boolean,
  completion: CompletionProvider?
) {
  val setup = remember(context, features, symbols, indent, indentAfterBrackets, autoDeleteIndent, completion) {
    LanguageSetup(context, features, symbols, indent, indentAfterBrackets, autoDeleteIndent, completion)
  }
  DisposableEffect(text, setup) {
    setup.attach(text)
    onDispose { setup.detach(text) }
  }
  LaunchedEffect(setup, highlighting) {
    setup.grammar = if (highlighting) parser() else null
  }
}
