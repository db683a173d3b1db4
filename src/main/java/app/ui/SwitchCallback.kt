/*
 * Dispatches one-argument callbacks that close over two values, target and extra, chosen by kind.
 * Branches cover confirm results, subscription selection, text-size preferences, span predicates,
 * batched span edits for selections and highlights, browser desktop mode, lazy list building, tree
 * and overlay registration, listing configuration, directory watching and import list editing.
 * Several branches write shared state such as preference stores, mutable state holders and span
 * batches. Kind 5 builds an ActionCallback of kind 8 to pick out highlights by highlighter.
 */
package app.ui

import chars.CharUtils
import com.daltalin.browser.BrowserWindow
import app.console.ConsoleFeature as ConsoleSettingsScreen
import app.editor.ui2.ImportGroup as EditorSettingsScreen
import app.files2.FileEventObserver as DirectoryObserver
import app.files2.FileConfiguration
import app.files2.FileEntry
import app.files2.FileNode
import app.imports.Import as Entry
import app.imports.ResolvedImport as PendingEntry
import app.imports.SingleImport as TextEntry
import highlight.Highlight
import highlight.Highlighter
import listing.ListingKey as RootMarker
import editor.indent.TextIndenter as DedentAction
import indent.IndentBlock
import indent.IndentSpan
import kotlin.jvm.internal.Ref
import listing.ListingItem
import display.FileViewMode as ListingMode
import lists.ItemContent
import math.MathUtils
import app.subscription.SubscriptionPeriod as Selection
import app.subscription.SubscriptionViewModel as SelectionHolder
import prefs.Preferences
import selection.SelectionController
import selection.SelectionHighlightSpan
import styledtext.TextBuilder
import app.syntax.TextStyle
import app.terminal.TerminalSettingsScreen
import text.SpanBatch
import text.SpanRange
import ui.MenuState
import ui.Overlay
import ui.OverlayHost
import app.menu.NavigationHelper as SheetState
import ui.TreeNode
import ui.TreeScope
import util.RangeUtils
import commands.BatchCallback
import watch.FileWatchListener as FileWatcher

// One-argument callback; `kind` selects the behaviour, `target` and `extra` are its captured values.
@Suppress("UNCHECKED_CAST")
class SwitchCallback(val target: Any?, val kind: Int, val extra: Any?) : (Any?) -> Any?, B7.c_2 {
    /**
     * Forwards to invoke so the interface method shares the same kind dispatch.
     */
    override fun k(p1: Any?): Any? = invoke(p1)


    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val confirmed = arg as Boolean
            val queue = (target as OpenFileController).queue
            val request = extra as Request
            // The request leaves the queue whether or not it was confirmed; only a declined
            // request cancels its callback, which assumes it is a ConfirmRequest.
            queue.remove(request)
            if (!confirmed) {
                (request as ConfirmRequest).callback.cancel()
            }
            Unit
        }
        1 -> {
            (target as SelectionHolder).selectedSku.i(arg as Selection)
            (extra as SheetState).navigateToNextScreen(true)
            Unit
        }
        2 -> {
            val index = arg as Int
            val context = (target as TerminalSettingsScreen).context
            // The argument is an index into the captured size list; the size at that index, not
            // the index, is stored.
            val size = ((extra as List<*>)[index] as Number).toInt()
            // Preferences.of must return non-null here, or this throws.
            val preferences = Preferences.of(context)!!
            val editor = preferences.edit()
            editor.putInt("com.daltalin.terminal.pref.text_size", size)
            editor.apply()
            Unit
        }

        3 -> {
            val range = arg as SpanRange
            // True when the range covers both captured offsets; with offsets 5 and 8, a range
            // 3..10 matches and 6..10 does not.
            range.start() <= (target as Ref.IntRef).element && (extra as Ref.IntRef).element <= range.end()
        }

        4 -> {
            val batch = arg as SpanBatch
            val controller = target as SelectionController
            val recycled = extra as ArrayList<SpanRange>
            // Leftover spans are reused in order, one per selection range; removeAt shrinks the
            // recycled list, so with three old spans and two ranges the first two are re-added at
            // new positions and the third is removed below.
            if (controller.hasSelection()) {
                for (range in controller.selectionRanges()) {
                    // Reuse a leftover highlight span when there is one
                    val reused = if (recycled.isEmpty()) null else recycled.removeAt(0)
                    val span = reused?.span() ?: SelectionHighlightSpan(controller)
                    batch.add(span, range.first, RangeUtils.endExclusive(range), 0)
                }
            }
            for (range in recycled) {
                batch.remove(range.span())
            }
            Unit
        }
        5 -> {
            val highlighter = target as Highlighter
            S7.z_2.e(highlighter.job, null)
            // Remove old highlights of this highlighter
            val batch = extra as SpanBatch
            // ActionCallback kind 8 keeps only highlights from this exact highlighter, and each
            // one found is removed from the batch.
            for (highlight in J7.m_2.f0(J7.m_2.a0(batch.ofType(Highlight::class.java), ActionCallback(8, highlighter))) as List<Highlight>) {
                batch.remove(highlight)
            }
            // The highlighter's current results are then fed into the same batch through a
            // BatchCallback of kind 1.
            o7.u_2.E(highlighter.results.items, BatchCallback(batch, 1))
        }
        6 -> {
            (arg as TextBuilder).append(target as String, extra as TextStyle)
            Unit
        }

        7 -> {
            val desktop = arg as Boolean
            val window = target as BrowserWindow
            window.webController.setDesktopMode(desktop)
            window.desktopMode.value = desktop
            val webView = window.webController.webView
            // clearCache(false) clears only the in-memory cache before the reload loads the page
            // in the new mode.
            webView.clearCache(false)
            webView.reload()
            (extra as MenuState).expanded.value = false
            Unit
        }

        8 -> {
            val scope = arg as D.j
            val items = target as List<*>
            val count = items.size
            val contentType = ItemCallback(2, items)
            val itemContent = ItemContent(items, extra as (Any?) -> Any?, 1)
            scope.h0(count, null, contentType, d0.b_2(-632812321, itemContent, true))
            Unit
        }

        9 -> {
            val node = target as TreeNode
            val path = node.path()
            val scope = extra as TreeScope
            // The node must belong to this scope's path; a mismatch throws an AssertionError
            // before anything is added.
            if (path != scope.path) {
                throw AssertionError("The node has an invalid path")
            }
            scope.nodes.add(node)
            C.i0_2(scope, 12, node)
        }
        10 -> {
            val host = target as OverlayHost
            val overlays = host.overlays
            val state = extra as V.X_2<*>
            // Appends the overlay held by the state to the host's overlay list.
            overlays.add(state.value as Overlay)
            C.i0_2(host, 14, state)
        }

        11 -> {
            val delta = (target as c1.b_2).s0(arg as Float)
            val pair = extra as values.ValuePair
            val current = (pair.first as V.a0_2).d()
            // Turns the delta into a percentage of the f value from the second state, adds the
            // current value and clamps to 0..100; delta 50, f 200 and current 30 give 55.
            val percent = MathUtils.clamp(delta / ((pair.second as androidx.compose.runtime.MutableState<*>).value as c1.e_2).f * 100 + current, 0.0f, 100.0f)
            (pair.first as V.a0_2).f(percent)
            Unit
        }

        12 -> {
            val mode = arg as ListingMode
            // Copies the configuration with only the view mode replaced; mask 254 leaves the first
            // parameter explicit and takes defaults for the next seven.
            val config = FileConfiguration.`copy$default`(extra as FileConfiguration, mode, null, null, null, null, 254)
            (target as (Any?) -> Any?)(config)
            Unit
        }

        13 -> {
            val entry = arg as FileEntry
            // File nodes go to the captured callback as files; any other entry is stored in the
            // state instead.
            if (entry is FileNode) {
                val file = entry.getFile()
                (target as (Any?) -> Any?)(file)
            } else {
                (extra as V.X_2<Any?>).value = entry
            }
            Unit
        }
        14 -> {
            val file = (target as FileNode).getFile()
            val watcher = FileWatcher(extra as () -> Unit, file)
            // A watcher may start only once, and the flag is set only after startWatching returns.
            if (watcher.started) {
                throw IllegalStateException("The FileObserver is already started")
            }
            (watcher.observer as DirectoryObserver).startWatching()
            watcher.started = true
            F.s_2(9, watcher)
        }
        15 -> {
            val range = arg as SpanRange
            val span = range.span()
            (span as IndentSpan).scope() == ((target as IndentSpan) as IndentBlock).ownerScope &&
                range.end() <= (extra as SpanRange).start()
        }
        16 -> {
            val index = arg as Int
            // Only clears the flag, never sets it, so after a scan it stays true only if every
            // visited index held whitespace.
            if (!CharUtils.isSpace((target as DedentAction).text[index])) {
                (extra as Ref.BooleanRef).element = false
            }
            Unit
        }
        17 -> {
            val scope = arg as E.h_2
            val items = ArrayList<Any?>()
            for (item in target as Iterable<*>) {
                // Only items of kind 0 are listed.
                if ((item as ListingItem).kind == 0) {
                    items.add(item)
                }
            }
            val keySelector = RootMarker(21)
            val count = items.size
            val key = V.t0_2(keySelector, 8, items)
            val contentType = F0.U_2(5, items)
            val itemContent = ItemContent(items, extra as d0.b_2, 2)
            val content = d0.b_2(699646206, itemContent, true)
            val interval = E.f_2(key, E.g_2.v, contentType, content)
            scope.g.b(count, interval)
            Unit
        }
        18 -> {
            val index = arg as Int
            val context = (target as ConsoleSettingsScreen).context
            // Same as kind 2, but the size goes under the console text-size key.
            val size = ((extra as List<*>)[index] as Number).toInt()
            val preferences = Preferences.of(context)!!
            val editor = preferences.edit()
            editor.putInt("com.daltalin.console.pref.text_size", size)
            editor.apply()
            Unit
        }
        19 -> {
            val index = arg as Int
            val context = (target as EditorSettingsScreen).context
            // Same again, stored under the editor font-size key.
            val size = ((extra as List<*>)[index] as Number).toInt()
            val preferences = Preferences.of(context)!!
            val editor = preferences.edit()
            editor.putInt("com.daltalin.editor.pref.font_size", size)
            editor.apply()
            Unit
        }
        else -> {
            val text = arg as String
            val state = target as V.X_2<Any?>
            // Replace the pending entry with a text entry
            state.value = (state.value as List<*>?)?.map { entry ->
                if ((entry as Entry) === extra as PendingEntry) TextEntry(text, false) else entry
            }
            Unit
        }
    }
}
