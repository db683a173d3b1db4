/*
 * Hosts one document as an editor window. It loads a file or content URI into an Editable,
 * connects the save session and change watchers, and composes the editor, toolbar, side panel and
 * bottom sheet. Loading runs once, in the Loading branch of Content. That branch must finish
 * prepare, the text mirror and the state watcher before content switches to Loaded. Members that
 * need the text read it through getOrNull or a Loaded check, and do nothing while it is still
 * loading. The language services in toolbarItems drive three switches on their kind: toolbar
 * buttons, per-language editor effects and the Ctrl+R shortcut. Lifecycle callbacks act only on a
 * session in auto save mode, and the saved-state hooks carry the URI, plus unsaved text when auto
 * save is off, across restarts.
 */
package com.daltalin.editor

import com.daltalin.ide.R

import android.net.Uri
import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.editor.tasks.EditorTask
import app.editor.tasks.SpannableText
import app.files.AndroidUtils
import com.daltalin.android.FileEntry
import com.daltalin.core.CoreContext
import com.daltalin.edit.AutoSaveMode
import com.daltalin.edit.ChangeWatcher
import com.daltalin.edit.EditSession
import com.daltalin.edit.SaveModes
import com.daltalin.edit.attachEditSession
import com.daltalin.editor.panel.EditorPanel
import com.daltalin.editor.preference.rememberAutoSave
import com.daltalin.editor.preference.rememberEditorFont
import com.daltalin.editor.preference.rememberFontSize
import com.daltalin.editor.preference.rememberLineNumbers
import com.daltalin.editor.preference.rememberWordWrap
import com.daltalin.lang.LanguageEditor
import com.daltalin.lang.LanguageSupport
import com.daltalin.lang.alpha.AlphaLanguage
import com.daltalin.lang.beta.BetaLanguage
import com.daltalin.lang.brainfuck.BrainfuckLanguage
import com.daltalin.lang.common.Brackets
import com.daltalin.lang.delta.DeltaLanguage
import com.daltalin.lang.epsilon.EpsilonLanguage
import com.daltalin.lang.eta.EtaLanguage
import com.daltalin.lang.feature.BracketHighlighter
import com.daltalin.lang.feature.BracketPair
import com.daltalin.lang.feature.CompletionProvider
import com.daltalin.lang.gamma.GammaLanguage
import com.daltalin.lang.html.HtmlLanguage
import com.daltalin.lang.iota.IotaLanguage
import com.daltalin.lang.java.JavaAnalyzer
import com.daltalin.lang.java.project.ProjectAnalyzer
import com.daltalin.lang.java.project.ProjectRunner
import com.daltalin.lang.kappa.KappaLanguage
import com.daltalin.lang.mu.MuLanguage
import com.daltalin.lang.nu.NuLanguage
import com.daltalin.lang.omicron.OmicronLanguage
import com.daltalin.lang.theta.ThetaLanguage
import com.daltalin.lang.xi.XiCompletionSource
import com.daltalin.lang.xi.XiLanguage
import com.daltalin.lang.zeta.ZetaLanguage
import com.daltalin.permission.hasStoragePermission
import com.daltalin.preference.defaultPreferences
import com.daltalin.preference.rememberBooleanPreference
import com.daltalin.preference.rememberIntPreference
import com.daltalin.preference.rememberPreferences
import com.daltalin.text.Editable
import com.daltalin.text.TextBuffer
import com.daltalin.ui.ActionButton
import com.daltalin.ui.EditorProvider
import com.daltalin.ui.ErrorScreen
import com.daltalin.ui.LoadingScreen
import com.daltalin.ui.MessageScreen
import com.daltalin.ui.OverflowMenu
import com.daltalin.ui.dialog.ConfirmDialog
import com.daltalin.ui.dialog.PreferencesDialog
import com.daltalin.ui.icons.BuildIcon
import com.daltalin.ui.icons.CloseIcon
import com.daltalin.ui.icons.EditorIcon
import com.daltalin.ui.icons.MoreIcon
import com.daltalin.ui.icons.OutlineIcon
import com.daltalin.ui.icons.RunIcon
import com.daltalin.util.Loadable
import com.daltalin.util.getOrNull
import com.daltalin.window.Window
import app.ui2.WindowSavedState
import app.ui2.WindowScope
import app.ui2.WindowState
import com.daltalin.window.WindowType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.text.tree.AutoRate
import app.text.tree.ManualRate
import app.text.tree.StateWatcher
import app.text.tree.startWatcher
import kotlinx.coroutines.withContext

/**
 * uri names the document to edit. text is null for a fresh open; restore passes in text that was
 * stored unsaved. That text is handed to Editable.load and makes dirty start as true.
 */
class EditorWindow(
  context: CoreContext,
  val uri: Uri,
  val text: String?
) : Window(context, WindowType.EDITOR, WindowState.NEUTRAL) {
  /**
   * Falls back to the untitled string when FileEntry cannot resolve a file name for the URI.
   */
  val title = FileEntry.getFileName(context, uri) ?: context.getString(R.string.untitled)
  
  // Restored unsaved text counts as a modification
  var dirty by mutableStateOf(text != null)
  /**
   * Starts as Loading, and only the onLoad block in Content replaces it with Loaded, after every
   * watcher and toolbar item is in place. No code here sets it to Failure, although Content can
   * render that state.
   */
  var content by mutableStateOf<Loadable<Editable>>(Loadable.Loading)
  
  /** The panel's (f) and the sheet's (D) states, as the editor column of BrowserComposables reads them. */
  @JvmField val f = mutableStateOf<EditorPanel?>(null)
  /**
   * Delegates to the same state object as f, so a write through either name recomposes every
   * reader of both.
   */
  var panelState by f
  /**
   * Empty until loading ends. It then holds one source per language service whose file type
   * matches the URI. EditorScaffold, Effects and onKeyEvent each switch on the kind of every entry
   * in it.
   */
  var toolbarItems by mutableStateOf<List<LanguageSupport>>(emptyList())
  
  /**
   * The unchecked cast gives the state the type of an optional sheet body that takes a ColumnScope
   * receiver. Content composes that body over the editor only while the value is not null.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmField val D = V.d_2.O(null, V.Q.y) as androidx.compose.runtime.MutableState<(@Composable ColumnScope.() -> Unit)?>
  /**
   * Delegates to D. The showBottom lambda in EditorScaffold writes it, so a task that receives
   * that lambda can open a sheet.
   */
  var sheetState by D

  /** The save state of the span text, which a build checks first (RunBuildJob). */
  private var watcher: StateWatcher? = null
  
  /**
   * Adds EditorWatcher and a new ChangeWatcher before the session is attached. It then hands
   * attachEditSession two callbacks: one mirrors the session's dirty flag, the other writes
   * through save. Content's load step relies on this call having attached an EditSession span,
   * because it looks that span up with a non-null assertion.
   */
  private suspend fun prepare(editable: Editable, autoSave: Boolean) {
    editable.addWatcher(EditorWatcher, 0)
    editable.addWatcher(ChangeWatcher(), 0)
    // Each call builds a fresh AutoSaveMode, while manual saving reuses the shared
    // SaveModes.MANUAL value.
    val mode = if (autoSave) AutoSaveMode() else SaveModes.MANUAL
    withContext(Dispatchers.Main) {
      // When the session reports clean, the watcher's lastCheckTime is set to the current
      // nanoTime. During the first load the watcher is still null here, because startWatcher runs
      // after prepare, so the safe call skips that stamp.
      attachEditSession(editable, mode, { dirty = it; if (!it) watcher?.lastCheckTime = System.nanoTime() }, { save(it) })
    }
  }
  
  /**
   * Starts the session only when the text has loaded and the session is in auto save mode. A
   * manual session is never started from here. Effects calls this again after loading and after
   * every change to the auto save preference.
   */
  override fun onAdded() {
    val spanText = this.content.getOrNull()
    // The session is found by looking up EditSession spans at the last offset of the text. That
    // offset is also used in onPause, onResume, onRemoved and Effects.
    val session = spanText?.findSpan(spanText.length, EditSession::class.java)
    
    if (session != null && session.mode is AutoSaveMode) {
      context.scope.launch {
        session.start()
      }
    }
  }
  
  /**
   * Requests focus 500 ms after showing, on the shared main handler. The non-null assertion throws
   * if that handler has not been set.
   */
  override fun onShow() {
    AndroidUtils.mainHandler!!.postDelayed({
      requestFocus()
    }, 500)
  }
  
  /**
   * The URI is always stored. Text is stored only when auto save is off, the text has loaded and
   * there are unsaved edits. Example: auto save on with edits stores only the URI, while auto save
   * off with the same edits also stores the whole buffer.
   */
  override fun onEvent(state: WindowSavedState) {
    state.put(KEY_URI, uri.toString())
    
    val content = this.content.getOrNull()
    
    // Reads the preference store directly rather than through a composable, because this callback
    // runs outside composition. When the key is absent, auto save counts as on.
    val autosave = defaultPreferences(context).getBoolean(
      "com.daltalin.editor.pref.auto_save", true
    )
    
    if (!autosave && content != null && dirty) {
      state.put(KEY_TEXT, content.buffer.text())
    }
  }
  
  /**
   * Composes, in order, the toolbar buttons (only once the text has loaded), the body, the
   * overflow menu and, when requested, the preferences dialog. Inside the Box, later children draw
   * over earlier ones.
   */
  @Composable
  fun BoxScope.EditorScaffold(body: @Composable BoxScope.() -> Unit) {
    var showPreferences by remember { mutableStateOf(false) }
    
    if (content is Loadable.Result.Loaded) {
      for (item in toolbarItems) {
        // Built once per item so that EditorTask can put a sheet over the editor by writing
        // sheetState.
        val showBottom: (@Composable ColumnScope.() -> Unit) -> Unit = { sheetState = it }
        // Only kinds 7, 8, 9, 17 and 18 produce controls. Every other kind adds nothing. Kinds 9
        // and 17 launch their work in the item's coroutine scope, while kinds 7 and 8 call the
        // item directly from the click.
        when (item.kind) {
          7 -> ActionButton(RunIcon, stringResource(2131886208), onClick = { item.run(item.text) })
          8 -> IconButton(onClick = { item.runCode(item.text) }) {
            Icon(BuildIcon, contentDescription = null)
          }
          9 -> ActionButton(RunIcon, stringResource(2131886208), onClick = {
            item.context.scope.launch { ProjectRunner.run(item.text, item, item.uri) }
          })
          17 -> ActionButton(RunIcon, stringResource(2131886208), onClick = {
            item.context.scope.launch { HtmlLanguage.preview(item.text, item, item.uri) }
          })
          18 -> {
            // The last argument to EditorTask is passed as given.
            ActionButton(OutlineIcon, stringResource(2131886161), onClick = { EditorTask(item, context, showBottom, 14).invoke() })
            // The entry that ImportScreen registers is shown as a button; its chips of ambiguous names show here too.
            val imports = remember(item) { app.menu.LayoutScope() }
            // Fills imports during this composition, and the loop below turns its entries into
            // buttons.
            app.imports.ImportUtils.ImportScreen(imports, item.text, V.p_2.of(currentComposer), 0)
            // Only LeafNode entries become buttons. Each click casts the entry's onClick to a
            // no-argument function and calls it.
            for (entry in imports.items.filterIsInstance<app.menu.LeafNode>()) {
              TextButton(onClick = { (entry.onClick as () -> Any?)() }) { Text(entry.text) }
            }
          }
          else -> {}
        }
      }
    }
    
    body()
    
    OverflowMenu(MoreIcon, stringResource(2131886178)) {
      EditorMenuItems(onPreferences = { showPreferences = true })
    }
    
    if (showPreferences) {
      PreferencesDialog(context, onDismiss = { showPreferences = false })
    }
  }
  
  @Composable
  fun Editor(editable: Editable) {
    val primaryColor = MaterialTheme.colorScheme.primary.toArgb()
    val darkTheme = CoreContext.isDarkTheme(V.p_2.of(currentComposer))
    val layout = context.rememberWindowLayout()
    val font = rememberEditorFont()
    val fontSize = rememberFontSize()
    val lineNumbers = rememberLineNumbers()
    val autoSave = rememberAutoSave()
    val wordWrap = rememberWordWrap()
    
    EditorProvider(editable) {
      CodeEditor(primaryColor, fontSize, editable, layout, this@EditorWindow, font, darkTheme, lineNumbers, autoSave, wordWrap)
    }
  }
  
  /** A span text shown in a text field; typing replaces the part of it that changed. */
  @Composable
  fun EditorContent(text: SpannableText) {
    // Keyed on text, so a new SpannableText resets the shown string. After each edit the string is
    // re-read from text, which keeps the field equal to what the span text actually holds.
    var shown by remember(text) { mutableStateOf(text.toString()) }
    // Replaces only the changed middle. Example: shown is "abcd" and typed is "abXcd". The common
    // prefix is 2, and the common suffix of "cd" and "Xcd" is 2. So replace(2, 2, "X") inserts one
    // character. When typed equals shown, the call is replace(4, 4, "") and changes nothing.
    TextField(value = shown, onValueChange = { typed ->
      val prefix = shown.commonPrefixWith(typed).length
      val suffix = shown.substring(prefix).commonSuffixWith(typed.substring(prefix)).length
      text.replace(prefix, shown.length - suffix, typed.substring(prefix, typed.length - suffix))
      shown = text.toString()
    })
  }

  @Throws(IOException::class)
  fun save(buffer: TextBuffer): Boolean {
    var file: File? = null
    if (uri.scheme == "file") {
      val path = uri.path
      if (path != null) {
        file = File(path)
      }
    }
    
    if (file != null) {
      // Write next to the target first, then swap it in
      val temp = File(file.parent, "." + file.name + ".tmp")
      writeTo(buffer, FileOutputStream(temp))
      return temp.renameTo(file)
    }
    
    // The mode "rwt" truncates the document, so a shorter text leaves no tail of the old content
    // behind.
    val stream = context.contentResolver.openOutputStream(uri, "rwt") ?: return false
    writeTo(buffer, stream)
    return true
  }
  
  @Composable
  override fun WindowScope.Menu() {
    var showDiscardDialog by remember { mutableStateOf(false) }
    
    ActionButton(CloseIcon, stringResource(2131886126), onClick = {
      if (dirty) showDiscardDialog = true else close()
    })
    
    if (showDiscardDialog) {
      ConfirmDialog(null, stringResource(2131886516), { close() }, { showDiscardDialog = false })
    }
  }
  
  /** The editor column's text box (BrowserComposables): the window's content. */
  @Composable
  fun H(tab: T3.I_2) = Content()
  
  @Composable
  override fun Content() {
    val editorState = remember { EditorState(this) }
    
    if (!hasStoragePermission()) {
      // Computed once. The result is null when the URI does not map to a file, so content URIs
      // never reach the message screen. Only a file that exists and cannot be read shows the
      // message.
      val readable = remember { FileEntry.fileFromUri(uri)?.canRead() }
      if (readable == false) {
        MessageScreen(stringResource(2131886314), stringResource(2131886114), { context.requestStoragePermission() })
        return
      }
    }
    
    when (val state = content) {
      is Loadable.Loading -> {
        val autoSave = rememberAutoSave()
        // The order inside onLoad matters. Load, then prepare (which attaches the session), then
        // build a SpannableText copy and link it through TextMirror. The mirror watches the
        // editable, sits as a span on the copy and spans the whole editable. Next come the state
        // watcher and the toolbar items. Setting content to Loaded is last, so the editor is shown
        // only once all of this exists.
        LoadingScreen(onLoad = {
          val editable = Editable.load(context, uri, text)
          prepare(editable, autoSave)
          val source = SpannableText(editable.buffer.text())
          TextMirror(editable, source).let { editable.addWatcher(it, 0); source.addSpan(it, 0); editable.setSpan(it, 0, editable.length, com.daltalin.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE) }
          val session = editable.findSpan(editable.length, EditSession::class.java)!!
          watcher = withContext(Dispatchers.Main) {
            // The watcher observes the copy and decides when to save with an auto or manual rate.
            // Its callback blocks until session.save() returns, and the result is kept in watcher
            // for onRemoved and Effects.
            startWatcher(source, if (autoSave) AutoRate() else ManualRate.INSTANCE, { runBlocking { session.save() } }, null)
          }
          toolbarItems = context.serviceManager.services().filterIsInstance<language.SingleImport>()
            .filter { it.matchesFileType(uri) }.map { it.createSource(uri, source) }
          content = Loadable.Result.Loaded(editable)
        })
      }
      is Loadable.Result.Failure -> ErrorScreen(state)
      is Loadable.Result.Loaded -> {
        val spanText = state.value
        // Draws the scaffold first, then the side panel, then the optional sheet, so the sheet
        // sits on top of both.
        Box(Modifier.Companion.fillMaxSize()) {
          EditorScaffold {
            Editor(spanText)
          }
          editorState.Panel()
          // The sheet body needs a ColumnScope receiver, so an empty scope object supplies one
          // while the body is laid out inside a plain Box.
          sheetState?.let { sheet -> Box { with(object : ColumnScope {}) { sheet() } } }
        }
      }
    }
  }
  
  @Composable
  override fun Effects() {
    val spanText = content.getOrNull()
    
    if (spanText != null) {
      for (item in toolbarItems) {
        when (item.kind) {
          0 -> {
            val features = listOf(AlphaLanguage.grammar, Brackets.DEFAULT)
            // remember keeps the same suspend loader instance across recompositions, instead of
            // creating a new lambda each time.
            val parser = remember { suspend { AlphaLanguage.loadParser() } }
            val highlighting = AlphaLanguage.highlighting()
            val indentSize = AlphaLanguage.indentSize()
            // Builds the indent string from the language settings. Example: size 4 without tabs
            // gives four spaces, and size 4 with tabs gives four tab characters. Size 0 gives an
            // empty string.
            val indent = (if (!AlphaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = AlphaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, AlphaLanguage.symbols, indent, true, autoDeleteIndent, null)
          }
          1 -> {
            val features = listOf(BetaLanguage.grammar)
            val parser = remember { suspend { BetaLanguage.loadParser() } }
            val highlighting = BetaLanguage.highlighting()
            val indentSize = BetaLanguage.indentSize()
            val indent = (if (!BetaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = BetaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, BetaLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          2 -> {
            val features = listOf(GammaLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { GammaLanguage.loadParser() } }
            val highlighting = GammaLanguage.highlighting()
            val indentSize = GammaLanguage.indentSize()
            val indent = (if (!GammaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = GammaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, GammaLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          4 -> {
            val features = listOf(DeltaLanguage.grammar)
            val parser = remember { suspend { DeltaLanguage.loadParser() } }
            val highlighting = DeltaLanguage.highlighting()
            val indentSize = DeltaLanguage.indentSize()
            val indent = (if (!DeltaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = DeltaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, DeltaLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          5 -> {
            val features = listOf(EpsilonLanguage.grammar)
            val parser = remember { suspend { EpsilonLanguage.loadParser() } }
            val highlighting = EpsilonLanguage.highlighting()
            val indentSize = EpsilonLanguage.indentSize()
            val indent = (if (!EpsilonLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = EpsilonLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, EpsilonLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          6 -> {
            val features = listOf(ZetaLanguage.grammar, ZetaLanguage.brackets)
            val parser = remember { suspend { ZetaLanguage.loadParser() } }
            val highlighting = ZetaLanguage.highlighting()
            val indentSize = ZetaLanguage.indentSize()
            val indent = (if (!ZetaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = ZetaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, ZetaLanguage.symbols, indent, true, autoDeleteIndent, null)
          }
          7 -> {
            val codeAnalysis = rememberBooleanPreference(rememberPreferences(), "com.daltalin.lang.java.pref.code_analysis", true).value
            // Keyed on the preference, so toggling code analysis cancels the running analysis and
            // starts it again with the new value.
            LaunchedEffect(codeAnalysis) {
              JavaAnalyzer.analyze(codeAnalysis, item)
            }
          }
          9 -> {
            val codeAnalysis = rememberBooleanPreference(rememberPreferences(), "com.daltalin.lang.java.pref.code_analysis", true).value
            LaunchedEffect(codeAnalysis) {
              ProjectAnalyzer.analyze(codeAnalysis, item)
            }
          }
          10 -> {
            // Unlike the other branches, this one reads highlighting, indent size, tab use and
            // auto delete straight from preferences, with defaults true, 4, false and true. Its
            // only feature is a square-bracket highlighter.
            val features = listOf(BracketHighlighter(BracketPair('[', ']')))
            val parser = remember { suspend { BrainfuckLanguage.loadParser() } }
            val highlighting = rememberBooleanPreference(rememberPreferences(), "com.daltalin.lang.brainfuck.pref.syntax_highlighting", true).value
            val indentSize = rememberIntPreference(rememberPreferences(), "com.daltalin.lang.brainfuck.pref.indent", 4).value
            val useTabs = rememberBooleanPreference(rememberPreferences(), "com.daltalin.lang.brainfuck.pref.use_tabs_for_indenting", false).value
            val indent = (if (!useTabs) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = rememberBooleanPreference(rememberPreferences(), "com.daltalin.lang.brainfuck.pref.auto_delete_indent", true).value
            LanguageEditor(item.context, item.text, features, parser, highlighting, BrainfuckLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          11 -> {
            val features = listOf(EtaLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { EtaLanguage.loadParser() } }
            val highlighting = EtaLanguage.highlighting()
            val indentSize = EtaLanguage.indentSize()
            val indent = (if (!EtaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = EtaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, EtaLanguage.symbols, indent, true, autoDeleteIndent, null)
          }
          12 -> {
            val features = listOf(ThetaLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { ThetaLanguage.loadParser() } }
            val highlighting = ThetaLanguage.highlighting()
            val indentSize = ThetaLanguage.indentSize()
            val indent = (if (!ThetaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = ThetaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, ThetaLanguage.symbols, indent, true, autoDeleteIndent, null)
          }
          13 -> {
            val features = listOf(IotaLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { IotaLanguage.loadParser() } }
            val highlighting = IotaLanguage.highlighting()
            val indentSize = IotaLanguage.indentSize()
            val indent = (if (!IotaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = IotaLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, IotaLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          14 -> {
            val features = listOf(KappaLanguage.grammar)
            val parser = remember { suspend { KappaLanguage.loadParser() } }
            val highlighting = KappaLanguage.highlighting()
            val indentSize = KappaLanguage.indentSize()
            val indent = (if (!KappaLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = KappaLanguage.autoDeleteIndent()
            // Passes no completion provider while the language's auto completion setting is off.
            val completion = if (KappaLanguage.autoCompletion()) KappaLanguage.completion else null
            LanguageEditor(item.context, item.text, features, parser, highlighting, KappaLanguage.symbols, indent, true, autoDeleteIndent, completion)
          }
          15 -> {
            val features = listOf(MuLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { MuLanguage.loadParser() } }
            val highlighting = MuLanguage.highlighting()
            val indentSize = MuLanguage.indentSize()
            val indent = (if (!MuLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = MuLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, MuLanguage.symbols, indent, false, autoDeleteIndent, null)
          }
          16 -> {
            val features = listOf(NuLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { NuLanguage.loadParser() } }
            val highlighting = NuLanguage.highlighting()
            val indentSize = NuLanguage.indentSize()
            val indent = (if (!NuLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = NuLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, NuLanguage.symbols, indent, true, autoDeleteIndent, null)
          }
          17 -> {
            val features = listOf(HtmlLanguage.grammar, HtmlLanguage.brackets)
            val parser = remember { suspend { HtmlLanguage.loadParser() } }
            val highlighting = HtmlLanguage.highlighting()
            val indentSize = HtmlLanguage.indentSize()
            val indent = (if (!HtmlLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = HtmlLanguage.autoDeleteIndent()
            val autoCompletion = rememberBooleanPreference(rememberPreferences(), "com.daltalin.lang.html.pref.auto_completion", true).value
            val completion = if (autoCompletion) HtmlLanguage.completion else null
            LanguageEditor(item.context, item.text, features, parser, highlighting, HtmlLanguage.symbols, indent, true, autoDeleteIndent, completion)
          }
          18 -> {
            val features = listOf(XiLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { XiLanguage.loadParser() } }
            val highlighting = XiLanguage.highlighting()
            val indentSize = XiLanguage.indentSize()
            val indent = (if (!XiLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = XiLanguage.autoDeleteIndent()
            val completion = if (XiLanguage.autoCompletion()) {
              // Built once while auto completion stays on. Because remember sits inside the if,
              // switching completion off and on again creates a new provider.
              remember {
                val itemContext = item.context
                CompletionProvider(XiCompletionSource(itemContext, 1), XiCompletionSource(itemContext, 0))
              }
            } else {
              null
            }
            LanguageEditor(item.context, item.text, features, parser, highlighting, XiLanguage.symbols, indent, true, autoDeleteIndent, completion)
          }
          19 -> {
            val features = listOf(OmicronLanguage.grammar, Brackets.DEFAULT)
            val parser = remember { suspend { OmicronLanguage.loadParser() } }
            val highlighting = OmicronLanguage.highlighting()
            val indentSize = OmicronLanguage.indentSize()
            val indent = (if (!OmicronLanguage.useTabs()) ' ' else '\t').toString().repeat(indentSize)
            val autoDeleteIndent = OmicronLanguage.autoDeleteIndent()
            LanguageEditor(item.context, item.text, features, parser, highlighting, OmicronLanguage.symbols, indent, true, autoDeleteIndent, null)
          }
          else -> {}
        }
      }
      
      val autoSave = rememberAutoSave()
      // Runs after loading and again whenever the auto save preference changes. It switches the
      // session mode and the watcher's rate, then calls onAdded, which starts the session only in
      // auto save mode.
      LaunchedEffect(autoSave) {
        spanText.findSpan(spanText.length, EditSession::class.java)?.mode =
          if (autoSave) AutoSaveMode() else SaveModes.MANUAL
        watcher?.cursorSettings = if (autoSave) AutoRate() else ManualRate.INSTANCE
        // The window was added before its text had loaded: an auto save session starts here.
        onAdded()
      }
    }
  }
  
  @Composable
  override fun WindowIcon() {
    Icon(EditorIcon, contentDescription = null)
  }
  
  @Composable
  override fun Title() {
    // The unsaved marker is only shown while auto save is off
    val saved = !(dirty && !rememberAutoSave())
    // Example: with unsaved edits and auto save off, a file called notes.txt is titled *notes.txt.
    Text(
      if (saved) title else "*$title",
      overflow = TextOverflow.Ellipsis,
      softWrap = false,
      maxLines = 1
    )
  }
  
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun WindowScope.TopBar(
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit
  ) {
    TopAppBar(
      title = { Title() },
      navigationIcon = navigationIcon,
      actions = { actions() }
    )
  }
  
  /**
   * Saves on pause only for an auto save session. A manual session keeps its edits until the user
   * saves.
   */
  override fun onPause() {
    val spanText = this.content.getOrNull()
    val session = spanText?.findSpan(spanText.length, EditSession::class.java)
    
    if (session != null && session.mode is AutoSaveMode) {
      context.scope.launch {
        session.save()
      }
    }
  }
  
  /**
   * Reloads the document on resume only for an auto save session, launched in the window's
   * coroutine scope.
   */
  override fun onResume() {
    val spanText = this.content.getOrNull()
    val session = spanText?.findSpan(spanText.length, EditSession::class.java)
    
    if (session != null && session.mode is AutoSaveMode) {
      context.scope.launch {
        session.reload()
      }
    }
  }
  
  /**
   * Handles only Ctrl+R on key down, and key up is never consumed. Items are checked in list
   * order, and the first one that acts stops the loop. Kind 8 runs its code directly in this call,
   * while kinds 9 and 17 launch theirs in the item's scope.
   */
  override fun onKeyEvent(event: KeyEvent): Boolean {
    for (item in toolbarItems) {
      val consumed = when (item.kind) {
        8 -> if (event.keyCode == KeyEvent.KEYCODE_R && event.isCtrlPressed && event.action == KeyEvent.ACTION_DOWN) {
          item.runCode(item.text)
          true
        } else {
          false
        }
        9 -> if (event.keyCode == KeyEvent.KEYCODE_R && event.isCtrlPressed && event.action == KeyEvent.ACTION_DOWN) {
          item.context.scope.launch { ProjectRunner.run(item.text, item, item.uri) }
          true
        } else {
          false
        }
        17 -> if (event.keyCode == KeyEvent.KEYCODE_R && event.isCtrlPressed && event.action == KeyEvent.ACTION_DOWN) {
          item.context.scope.launch { HtmlLanguage.preview(item.text, item, item.uri) }
          true
        } else {
          false
        }
        else -> false
      }
      
      if (consumed) return true
    }
    
    return false
  }
  
  /**
   * Stops the state watcher over its spans before stopping an auto save session, so no further
   * watcher save is triggered once the session has stopped.
   */
  override fun onRemoved() {
    watcher?.let { it.stop(it.spans) }
    val spanText = this.content.getOrNull()
    val session = spanText?.findSpan(spanText.length, EditSession::class.java)
    
    if (session != null && session.mode is AutoSaveMode) {
      context.scope.launch {
        session.stop()
      }
    }
  }
  
  companion object {
    /**
     * Key of the saved-state entry that holds the URI as a string. Both onEvent and restore use
     * it.
     */
    private const val KEY_URI = "com.daltalin.editor.EditorWindow.key.uri"
    /**
     * Key of the saved-state entry for unsaved text. onEvent writes it only when auto save is off.
     */
    private const val KEY_TEXT = "com.daltalin.editor.EditorWindow.key.text"
    
    @JvmStatic
    @Throws(IOException::class)
    fun writeTo(spanText: TextBuffer, out: OutputStream) {
      out.use { out ->
        val bytes = spanText.toString().toByteArray(Charsets.UTF_8)
        out.write(bytes)
      }
    }
    
    @JvmStatic
    @Throws(IOException::class)
    fun restore(context: CoreContext, savedState: WindowSavedState): EditorWindow {
      val uri = (savedState.values[KEY_URI] as String?)?.let { Uri.parse(it) } ?: error("Uri missing")
      val text = savedState.values[KEY_TEXT] as String?
      
      val file = FileEntry.fileFromUri(uri)
      if (file != null) {
        // Only file URIs are checked for existence. Other URIs are probed by opening a stream and
        // closing it again.
        if (!file.exists()) error("The file has been removed")
      } else {
        // Fails early when the document can no longer be opened
        context.contentResolver.openInputStream(uri)?.close()
      }
      
      return EditorWindow(context, uri, text)
    }
  }
}
