package com.daltalin.lang

import android.content.Context
import android.text.Spanned
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.editor.CompletionItem
import app.editor.tasks.SpannableText
import app.htmleditor.AutoCloseTagInserter
import app.marker.HighPriorityDirtyMark
import app.marker.SpanTracker
import app.marker.TextRegistry
import app.processing.SpanProcessing
import app.setup.SetupUtils
import app.tagged.TaggedHolder
import app.text.tree.LayoutListener
import app.text.tree.TextSpan
import app.textmate.GrammarConfig
import app.textmate.GrammarReader
import app.theme.ThemeData
import app.textselection.getSelectionOf
import app.textselection.moveCursorTo
import app.textselection.EditAction
import app.textselection.RangeAction
import com.daltalin.core.CoreContext
import com.daltalin.editor.TextMirror
import com.daltalin.lang.common.Brackets
import com.daltalin.lang.common.GrammarLanguage
import com.daltalin.lang.feature.CompletionListener
import com.daltalin.lang.feature.CompletionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import editor.Delimiter
import editor.DelimiterTable
import editor.indent.TextIndenter
import views.ViewLookup
import java.util.IdentityHashMap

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

  /** What the completion offers for the word at the caret, as typed so far. */
  var completions by mutableStateOf<List<Any?>>(emptyList())

  /** Where the word that the offers complete starts: an offer chosen replaces it. */
  var wordStart = 0

  companion object {
    // By identity: a text's hash follows its characters. An editor's setup leaves with the editor.
    private val setups = IdentityHashMap<CharSequence, LanguageSetup>()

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
    // Tag brackets close their tags as they are typed; a completion is asked as characters are.
    val spans = listOfNotNull(AutoCloseTagInserter.INSTANCE.takeIf { Brackets.TAGS in features },
      completion?.let { CompletionListener(setup) }, TypingListener(setup))
    val editable = text as? SpannableText
    // The completion reads the context of the view that shows the text.
    ViewLookup.register(text, View(context))
    if (editable != null) spans.filter { !editable.hasSpan(it) }.forEach { editable.attachSpan(it, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
    onDispose {
      setup.detach(text)
      ViewLookup.unregister(text)
      if (editable != null) spans.filter { editable.hasSpan(it) }.forEach { editable.removeSpan(it) }
    }
  }
  LaunchedEffect(setup, highlighting) {
    GrammarLanguage.assets = context.assets
    setup.grammar = if (highlighting) parser() else null
  }
  // The offers of the completion, in a popup: a click puts one in place of the word typed so far.
  val offers = setup.completions
  if (text is SpannableText) {
    // The key row: a tap types the language's symbol at the caret.
    Row {
      for (symbol in symbols) {
        TextButton({ text.insert(getSelectionOf(text) ?: text.length, symbol) }) { Text(symbol) }
      }
    }
    DropdownMenu(offers.isNotEmpty(), { setup.completions = emptyList() }) {
      for (offer in offers.filterIsInstance<CompletionItem>()) {
        DropdownMenuItem({ offer.content(V.p_2.of(currentComposer)) }, {
          val caret = getSelectionOf(text) ?: text.length
          val start = setup.wordStart.coerceIn(0, caret)
          if (start < caret) text.delete(start, caret)
          val length = text.length
          offer.insert(text, start)
          moveCursorTo(text, start + text.length - length)
          setup.completions = emptyList()
        })
      }
    }
  }
  val grammar = setup.grammar
  // The theme follows the app's dark mode, as the editor's does.
  val dark = CoreContext.isDarkTheme(V.p_2.of(currentComposer))
  LaunchedEffect(text, grammar, dark) {
    if (grammar != null && text is SpannableText) highlight(context, text, GrammarReader.read(grammar), dark)
  }
}

/** The editor's colour theme, the light or the [dark] one, as the app ships it. */
suspend fun readTheme(context: Context, dark: Boolean): ThemeData = withContext(Dispatchers.IO) {
  context.assets.open(if (dark) "themes/dark.json" else "themes/light.json").reader().use { SetupUtils.parseThemeJson(p4.g_2(it)) }
}

/**
 * Styles [text] by [config] with the light or the [dark] theme until cancelled:
 * the whole text is marked dirty, and then the lines of each edit; a pass of the marker tokenizes
 * each dirty region and sets the styled ranges on the text.
 */
suspend fun highlight(context: Context, text: SpannableText, config: GrammarConfig, dark: Boolean) {
  val theme = readTheme(context, dark)
  val registry = TextRegistry(text, config.registry)
  val id = System.identityHashCode(text).toLong()
  val tracker = SpanTracker(id, text, registry)
  val edits = Channel<Unit>(Channel.CONFLATED)
  val listener = object : TextSpan(), LayoutListener {
    override fun onTextChanged(text: SpannableText, start: Int, before: Int, count: Int) {
      text.addCallback {
        val s = text.toString()
        val end = s.indexOf('\n', minOf(start + count, s.length)).let { if (it < 0) s.length else it }
        registry.setSpan(HighPriorityDirtyMark(id, registry), s.lastIndexOf('\n', start - 1) + 1, end, 0)
        edits.trySend(Unit)
      }
    }
  }
  registry.setSpan(HighPriorityDirtyMark(id, registry), 0, text.length, 0)
  text.attachSpan(listener, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
  try {
    while (true) {
      SpanProcessing.runChain("highlight", tracker, Dispatchers.Main, 100, TaggedHolder(config, theme))
      edits.receive()
    }
  } finally {
    text.removeSpan(listener)
  }
}

/**
 * The smart typing of a language's text. After a character typed (not one copied in from the editor's
 * text), the caret goes after it; a new line takes the indent of the line before, one unit deeper after
 * an opening bracket when the language asks for it; a closing bracket or quote typed before the same
 * one steps over it, and an opening one gets its closing one when none follows. Tag brackets are left
 * to the tags' own closing. A space deleted in an indent deletes back to the indent unit before it, when
 * the language asks for it.
 */
private class TypingListener(private val setup: LanguageSetup) : TextSpan(), LayoutListener {
  private var reacting = false
  private var removed: Char? = null

  override fun onTextChanging(text: SpannableText, start: Int, before: Int, count: Int) {
    removed = if (before == 1) text[start] else null
  }

  override fun onTextChanged(text: SpannableText, start: Int, before: Int, count: Int) {
    if (reacting || text.firstSpan(text.length, TextMirror::class.java)?.copying == true) return
    if (count == 1) {
      react(text) { typed(text, start) }
    } else if (count == 0 && removed == ' ' && setup.autoDeleteIndent && text.substring(text.lastIndexOf('\n', start - 1) + 1, start).isBlank()) {
      // A space deleted in a line's indent takes the rest of its indent unit with it.
      react(text) { TextIndenter(text).apply { indentUnit = setup.indent }.alignToIndent(start, true) }
    }
  }

  /** Edits the text once the edit it reacts to is over; its own edits get no reaction. */
  private fun react(text: SpannableText, edit: () -> Unit) = text.store.post {
    reacting = true
    try { edit() } finally { reacting = false }
  }

  private fun typed(text: SpannableText, start: Int) {
    val end = start + 1
    val c = text[start]
    moveCursorTo(text, end)
    val tables = setup.features.filterIsInstance<DelimiterTable>().filter { it !== Brackets.TAGS }
    val pairs = tables.flatMap { it.delimiters }
    if (c == '\n') {
      val lineStart = text.lastIndexOf('\n', start - 1) + 1
      val opened = setup.indentAfterBrackets && pairs.any { it.multiline && it.open == text.getOrNull(start - 1) }
      val indent = text.substring(lineStart, start).takeWhile { it == ' ' || it == '\t' } + if (opened) setup.indent else ""
      if (indent.isNotEmpty()) text.insert(end, indent)
      moveCursorTo(text, end + indent.length)
      return
    }
    val closing = pairs.firstOrNull { it.close == c && text.getOrNull(end) == c }
    if (closing != null) {
      EditAction(text, 6, closing).g(start, end)
      return
    }
    val table = tables.firstOrNull { table -> table.delimiters.any { it.open == c } } ?: return
    RangeAction(table.delimiters.first { it.open == c }, text, table, 1).g(start, end)
  }
}
