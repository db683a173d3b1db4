package com.daltalin.lang

import android.content.Context
import android.content.res.Configuration
import android.text.Spanned
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.daltalin.lang.common.Brackets
import com.daltalin.lang.common.GrammarLanguage
import com.daltalin.lang.feature.CompletionListener
import com.daltalin.lang.feature.CompletionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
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

  /** What the completion offers at the caret after the last character typed. */
  var completions by mutableStateOf<List<Any?>>(emptyList())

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
      completion?.let { CompletionListener(setup) })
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
  val grammar = setup.grammar
  LaunchedEffect(text, grammar) {
    if (grammar != null && text is SpannableText) highlight(context, text, GrammarReader.read(grammar))
  }
}

/**
 * Styles [text] by [config] with the light or dark theme, as the device is set, until cancelled:
 * the whole text is marked dirty, and then the lines of each edit; a pass of the marker tokenizes
 * each dirty region and sets the styled ranges on the text.
 */
suspend fun highlight(context: Context, text: SpannableText, config: GrammarConfig) {
  val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  val theme = withContext(Dispatchers.IO) {
    context.assets.open(if (night) "themes/dark.json" else "themes/light.json").reader().use { SetupUtils.parseThemeJson(p4.g_2(it)) }
  }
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
