/*
 * Bundles many unrelated one-argument callbacks into one class: each instance stores a kind and
 * one captured target, and invoke dispatches on the kind, casting the argument and target to the
 * types that branch expects. The k method forwards to invoke, so callers through either interface
 * reach the same dispatch. Branches range from span, token and problem predicates and batched span
 * edits to preference writes, page switching, package-file classification, editor dedent and file
 * opening. The kind given at construction must match the argument the caller later supplies, since
 * a mismatched cast throws ClassCastException at call time.
 */
package app.ui

import analysis.ProblemKey
import analysis.ProblemSource
import analysis.ProblemSpan
import android.app.Activity
import android.content.Context
import android.util.Base64
import android.webkit.WebView
import chars.CharUtils
import com.daltalin.core.SymlinkOp as PackageAsset
import com.daltalin.core.FileArchive as PackageData
import com.daltalin.core.CopyOp as PackageFile
import com.daltalin.core.PackageEnvironment as PackageIndex
import com.daltalin.core.WriteFileOp as PackageLink
import com.daltalin.core.PostInstallScript
import com.daltalin.subscription.SubscriptionActivity
import com.daltalin.util.terminal.TerminalView
import app.editor.view.SettingsState as EditorView
import app.editor.view.SettingsState as TextCommand
import app.util2.AppUtils
import app.setup.SetupUtils
import app.console.ConsoleSettings as ConsolePreferences
import app.console.ConsoleFeature as ConsoleSettingsScreen
import app.files2.FileConfiguration
import app.files2.FileEntry
import app.files2.ItemType as FileKind
import filters.ItemTypes
import grammar.GrammarLoader
import highlight.Highlight
import highlight.Highlighter
import highlight.RootScope
import highlight.RuleRegistryBuilder
import app.filemanager.groups.FilePlugin as FileHandler
import app.filemanager.groups.FileManagerPlugin as FileImporter
import editor.indent.TextIndenter as DedentAction
import indent.EntryFilter
import indent.GroupFilter
import indent.IndentEntry
import java.io.File
import kotlin.jvm.internal.Ref
import scanning.CursorFactory
import app.ui2.Window2 as Page
import app.ui2.SubscriptionState as PageHolder
import parsing.TextParser
import selection.TextEdits
import app.text.tree.MarkerSpan
import span.Node
import span.NodeQuery
import span.SpanChanges
import span.Token
import span.TokenQuery
import spans.SpanUtils
import syntax.Grammar
import terminal.TerminalPreferences
import app.terminal.TerminalSettingsScreen
import app.text.tree.SpanChange as SpanEvent
import text.SpanRange
import ui.HelpPage
import ui.Tab

// One-argument callback; `kind` selects the behaviour, `target` is its captured value.
@Suppress("UNCHECKED_CAST")
class ActionCallback(val kind: Int, val target: Any?) : (Any?) -> Any?, B7.c_2 {
    /**
     * Forwards to invoke so the interface method shares the same kind dispatch.
     */
    override fun k(p1: Any?): Any? = invoke(p1)


    /**
     * Each branch yields what its caller expects: Unit for side effects, a Boolean for predicates,
     * or a built object; the else branch prints the argument, using a placeholder when the
     * argument is the target itself.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val file = arg as File
            val controller = target as OpenFileController
            // A missing file is not opened; a MissingFileRequest for it is appended to the
            // controller's queue instead.
            if (file.exists()) {
                controller.host.editor.open(file)
            } else {
                controller.queue.items.add(MissingFileRequest(file))
            }
            Unit
        }

        1 -> {
            val activity: Activity = target as SubscriptionActivity
            // Sets RESULT_OK before finishing, so the launching activity receives a success
            // result.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            Unit
        }

        2 -> (target as K7.g_2).g(arg as Int)

        // Ignores the argument and returns the captured terminal view.
        3 -> target as TerminalView

        4 -> {
            // Stores the toggled boolean in the terminal preferences using the screen's context.
            TerminalPreferences.instance.putBoolean((target as TerminalSettingsScreen).context, arg as Boolean)
            Unit
        }

        // True only when the changed span is an instance of the captured class.
        5 -> (target as Class<*>).isInstance((arg as SpanEvent).span)

        6 -> {
            val range = arg as SpanRange
            // Matches a range that starts exactly at the captured offset, or any collapsed range
            // wherever it sits; the IntRef is read on each call, so later updates to it take
            // effect.
            range.start() == (target as Ref.IntRef).element || SpanUtils.isCollapsed(range)
        }

        7 -> {
            // Inserts a single newline into the captured object's text.
            TextEdits.insert((target as TextCommand).text, "\n")
            Unit
        }

        // Identity comparison, so only highlights from this exact highlighter instance match;
        // SwitchCallback kind 5 uses this to choose highlights to remove.
        8 -> (arg as Highlight).highlighter() === target as Highlighter

        9 -> (arg as SpanRange).span() == target as MarkerSpan

        10 -> (arg as Token).type == (target as TokenQuery).type

        11 -> (arg as Node).type == (target as NodeQuery).type

        12 -> {
            val changes = target as SpanChanges
            // Changes are replayed in list order, so a later change to the same span is applied
            // after an earlier one.
            for (change in changes.changes) {
                val start = change.start
                val batch = changes.batch
                val span = change.span
                // A start of -1 marks a removed span
                if (start == -1) {
                    batch.remove(span)
                    continue
                }
                batch.add(span, start, change.end, change.flags)
            }
            Unit
        }

        13 -> {
            val page = arg as Page
            // The target is forced non-null, so a null holder throws here.
            val holder = (target as PageHolder?)!!
            // Selecting the page that is already current does nothing, so onHide and onShow are
            // not fired needlessly; otherwise the holder is updated first, then the old page (if
            // any) is hidden and the new one shown.
            if (holder.current() != page) {
                val previous = holder.current()
                holder.setCurrent(page)
                previous?.onHide()
                page.onShow()
            }
            Unit
        }

        14 -> {
            val coordinates = arg as F0.r_2
            // The value from g(0L) feeds both the left and top coordinates.
            val offset = coordinates.g(0L)
            val left = o0.c_2.d(offset)
            val top = o0.c_2.e(offset)
            // The high 32 bits of I() are added to left and the low 32 bits to top; for example
            // 0x0000006400000032 with left 10 and top 20 gives right 110 and bottom 70.
            val right = (coordinates.I() shr 32).toInt() + left
            val bottom = (coordinates.I() and 0xffffffffL).toInt() + top
            (target as (Float, Float, Float, Float) -> Any?)(left, top, right, bottom)
            Unit
        }

        // Package files are named "libpackage-<base64 path>.so"
        15 -> {
            val file = arg as File
            val name = file.name
            // Dashes in the encoded name stand in for slashes, so they are turned back before
            // Base64 decoding; the decoded bytes are read as UTF-8.
            val bytes = Base64.decode(name.removePrefix("libpackage-").removeSuffix(".so").replace('-', '/'), Base64.DEFAULT)
            val packageName = String(bytes, Charsets.UTF_8)
            val isFile = packageName.endsWith(".alif.file")
            val index = target as PackageIndex
            val entry: Any
            // Tests run in this order, so the first match decides: a .alif.file suffix wins even
            // for a name starting with alif_data. For example bin/tool.alif.file becomes a copy op
            // to bin/tool under the index root; unmatched names become a symlink op under the
            // root.
            if (isFile) {
                val destination = File(index.root, packageName.removeSuffix(".alif.file"))
                entry = PackageFile(file, destination)
            } else if (packageName.startsWith("alif_data")) {
                // The entry count is taken from a fresh input stream over the package file.
                entry = PackageData(file, SetupUtils.zipEntryCount(file.inputStream()))
            } else if (packageName.endsWith(".alif.link")) {
                val destination = File(index.root, packageName.removeSuffix(".alif.link"))
                // Unlike the copy case, the destination is passed first and the source file
                // second.
                entry = PackageLink(destination, file)
            } else if (packageName.endsWith(".alif.postinstall")) {
                entry = PostInstallScript(packageName, file)
            } else {
                val destination = File(index.root, packageName)
                entry = PackageAsset(destination, file)
            }
            entry
        }

        16 -> target as EditorView

        // Returns the label of the tab at the given index; an out-of-range index throws.
        17 -> ((target as ArrayList<*>)[arg as Int] as Tab).label

        18 -> {
            val view = WebView(arg as Context)
            // Loads the help page from the app's bundled assets.
            view.loadUrl("file:///android_asset/" + (target as HelpPage).assetPath)
            view
        }

        19 -> {
            val entry = arg as FileEntry
            // Dot-files are rejected unless showHiddenFiles is set; entries that pass must also
            // satisfy itemMapper, whose result is cast to Boolean.
            val config = target as FileConfiguration
            (config.showHiddenFiles || !entry.name.startsWith(".")) && (config.itemMapper(entry) as Boolean)
        }

        // Accepts only entries that ItemTypes classifies as plain files.
        20 -> ItemTypes.matches(FileKind.FILE, arg as FileEntry)

        21 -> {
            val index = arg as Int
            val action = target as DedentAction
            val cursor = CursorFactory.createCursor(index, action.text)
            // Compares the characters before index, right to left, with indentUnit from its
            // second-to-last character down to its first; with a four-space unit, at most three
            // characters are compared.
            var i = action.indentUnit.length - 2
            while (true) {
                val lineStart: Int
                if (-1 < i) {
                    // Running out of text counts as reaching the line start.
                    val character: Char? = if (cursor.hasPrevious()) cursor.previous() else null
                    if (character == null) {
                        lineStart = 0
                    } else {
                        if (character != '\n') {
                            val expected = action.indentUnit[i]
                            // Any mismatch abandons the dedent and leaves the text unchanged.
                            if (character != expected) {
                                break
                            }
                            i--
                            continue
                        }
                        // A newline reached before a full match means deletion starts right after
                        // that newline.
                        lineStart = cursor.position + 1
                    }
                } else {
                    // A full match means deletion starts where the matched run begins and ends at
                    // index.
                    lineStart = cursor.position
                }
                // Only whitespace may precede the trigger on its line
                var j = lineStart - 1
                while (true) {
                    val text = action.text
                    if (-1 < j) {
                        val c = text.store.charAt(j)
                        if (c != '\n') {
                            if (!CharUtils.isSpace(c)) {
                                break
                            }
                            j--
                            continue
                        }
                    }
                    // Reached only when everything between the line start and lineStart is
                    // whitespace; a non-space character leaves the text untouched.
                    text.delete(lineStart, index)
                    break
                }
                break
            }
            Unit
        }

        22 -> {
            val entry = arg as IndentEntry
            val filter = target as EntryFilter
            // Filters other than GroupFilter accept every entry; a group filter keeps only entries
            // of its group.
            if (filter is GroupFilter) {
                entry.group == filter.group
            } else {
                true
            }
        }

        // Parses the argument text with the captured grammar and returns the result.
        23 -> TextParser.parse(arg as String, target as Grammar)

        24 -> {
            val builder = arg as RuleRegistryBuilder
            val seen = HashSet<Any?>()
            val loader = target as GrammarLoader
            // Registers each top-level grammar rule from the root scope at depth 0, with one seen
            // set shared across all rules in this call.
            for (rule in loader.grammar.rules) {
                val scope = RootScope.instance
                val depth = 0
                val context = loader.context
                AppUtils.registerRule(builder, seen, null, loader.options, context, scope, depth, rule)
            }
            Unit
        }

        25 -> {
            val range = arg as SpanRange
            val problem = range.span() as ProblemSpan
            val key = target as ProblemKey
            // Matches by value: message, severity and both endpoints must all be equal.
            key.message == problem.message && key.severity == problem.severity &&
                key.start == range.start() && key.end == range.end()
        }

        // Identity check against the captured problem source.
        26 -> (arg as ProblemSpan).source === target as ProblemSource

        27 -> {
            // Stores the show-common-keys toggle in the console preferences.
            ConsolePreferences.INSTANCE.setShowCommonKeys((target as ConsoleSettingsScreen).context, arg as Boolean)
            Unit
        }

        28 -> {
            // A null file does nothing; true is returned in every case.
            val file = arg as File?
            if (file != null) {
                val importer = target as FileImporter
                // Plugins are asked in list order, and later plugins are not consulted once one
                // accepts.
                val iterator = importer.plugins.iterator()
                // The first handler that accepts the file wins; otherwise fall back
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reached only when no plugin accepted, so the importer's context opens
                        // the file itself.
                        importer.context.openFile(file)
                        break
                    }
                    if ((iterator.next() as FileHandler).acceptsFile(file)) {
                        break
                    }
                }
            }
            true
        }

        else -> if (arg === target) "(this Collection)" else arg.toString()
    }
}
