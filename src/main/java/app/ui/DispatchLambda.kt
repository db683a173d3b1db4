/*
 * Bundles many small callbacks into one function object, and its integer kind picks which body
 * runs when it is invoked with a single argument. Three untyped slots carry what each body
 * captured, and each body casts them to the types it needs, so a slot holding the wrong type fails
 * with a ClassCastException only at call time. Some bodies fill Compose lazy lists. Others set or
 * strip spans in the editor, build a package class by reflection, save a file list to preferences,
 * watch storage volumes or reindent selected lines. The result type depends on the kind: Unit for
 * list and UI bodies, a Boolean where input or a command can be refused, or a newly built object.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.storage.StorageManager
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.browser.BrowserTab
import app.browser.BrowserTabs
import app.browser.ui.BrowserComposables
import app.editor.tasks.BiAction
import app.editor.tasks.ModifierKey
import app.editor.tasks.SelectionCommand
import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpannableText
import app.editor.tasks.isSafeIndex
import app.editor.tasks.lineEnd
import app.editor.tasks.lineStart
import app.editor.tasks.toOffset
import app.editor.tasks.validateRange
import app.editor.ui.BrainfuckRunner
import app.files.AndroidUtils
import app.files2.StorageVolumeListener
import app.marker.Action
import app.marker.Priority as ActionPriority
import app.marker.SpanPredicateMapper
import app.menu.MenuScope as TreeScope
import app.prefs.SpanUtils
import app.editor.view.SettingsState
import app.text.tree.MarkSpan
import app.storage.StorageExplorerActivity
import chars.CharUtils
import app.textselection.Selection
import app.textselection.SelectionAction
import app.ui.state.StorageCleanup
import com.daltalin.core.PackageEnvironment
import com.daltalin.packages.android.jar.AndroidJarPackage
import editor.indent.TextIndenter
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * kind is fixed at construction and checked again on every call; the three slots are vals, so an
 * instance takes the same branch with the same captures each time it runs.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?) -> Any? {
    /**
     * Takes the Context ahead of the other captures and the kind last, and stores the Context in
     * first.
     */
    constructor(context: Context, second: Any?, third: Any?, kind: Int) : this(kind, context, second, third)
    /**
     * Moves its third argument into first, so callers list the captures as second, third, first.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Maps its first three arguments to second, first and third, in that order.
     */
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        kind: Int,
        flag: Boolean,
    ) : this(kind, first, second, third)

    /**
     * Any kind outside 0 to 9 falls through to the else branch, so an unknown number does not fail
     * fast but runs the menu body.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Fills a lazy list with one row per element of second. Null goes in the key slot, so
            // rows are identified by position. The KeyProvider goes in the content type slot, and
            // ItemRenderer draws each row from the list, the MutableState and the Context.
            0 -> {
                val scope = p1 as LazyListScope
                val items = second as List<*>
                scope.items(
                    items.size,
                    null,
                    KeyProvider(0, items),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ItemRenderer(
                            items,
                            third as MutableState<*>,
                            first as Context,
                            0,
                        ),
                    ),
                )
                Unit
            }

            // Applies a batch of span edits to the editor in third: start -1 means remove the
            // action's span, and any other start attaches it over start to end with its flags. The
            // IntRef in first ends up holding the largest end of any added HIGH action. For
            // example, ends 5 (HIGH), 9 (LOW) and 7 (HIGH) leave it at 7 if it began below that.
            1 -> {
                for (action in second as List<Action>) {
                    val spannable = third as SpannableEditor
                    // Stays -1 for LOW actions and for removals, so max does not lower the ref for
                    // them.
                    var addedEnd = -1
                    if (action.start != -1) {
                        spannable.setSpan(action.span, action.start, action.end, action.flags)
                        when (action.priority) {
                            ActionPriority.LOW -> {}
                            ActionPriority.HIGH -> addedEnd = action.end
                        }
                    } else {
                        spannable.removeSpan(action.span)
                    }
                    // Updated after each action rather than once at the end; an empty list leaves
                    // the ref untouched.
                    val ref = first as Ref.IntRef
                    ref.element = max(addedEnd, ref.element)
                }
                Unit
            }

            // Turns a key into a package instance: the Bundle maps the key to a class name, and
            // that class is built through its public constructor taking a Context and a
            // PackageEnvironment.
            2 -> {
                val key = p1 as String
                // A missing key throws IllegalStateException naming the key, instead of passing
                // null on.
                val className =
                    (second as Bundle).getString(key) ?: error("No value set for key '$key'")
                // Class.forName throws if the name cannot be loaded, getConstructor throws if
                // there is no public (Context, PackageEnvironment) constructor, and the cast
                // throws if the result is not an AndroidJarPackage.
                Class
                    .forName(className)
                    .getConstructor(
                        Context::class.java,
                        PackageEnvironment::class.java,
                    ).newInstance(first as Context, third as PackageEnvironment) as AndroidJarPackage
            }

            // Runs the callback in first only when the predicate in second accepts the state's
            // current string; the state is read, not changed.
            3 -> {
                val state = third as MutableState<String>
                val current = state.value
                if ((second as (String) -> Boolean)(current)) {
                    (first as () -> Unit)()
                }
                Unit
            }

            // Checks a picked file before adding it to the saved list and returns whether it was
            // added, so the caller can tell a refusal from success.
            4 -> {
                val file = p1 as File
                // A path containing a colon is refused with a toast before the duplicate check is
                // reached.
                if (file.path.contains(':')) {
                    AndroidUtils.showToastResId(first as Context, 2131886301)
                    false
                } else {
                    val existing = second as List<File>
                    // List.contains compares with File.equals, which matches on the path, so the
                    // same file reached through a different path spelling is not caught here.
                    if (existing.contains(file)) {
                        AndroidUtils.showToastResId(first as Context, 2131886296)
                        false
                    } else {
                        // existing + file builds a new list with the file last, and the whole list
                        // goes to saveFiles; the list in second is left as it was.
                        SpanUtils.saveFiles(third as SharedPreferences, existing + file)
                        true
                    }
                }
            }

            // Starts watching storage volumes, then returns a StorageCleanup built from the
            // manager, the listener and the executor.
            5 -> {
                val context = first as Context
                // getSystemService may return null; in that case registration is skipped, but a
                // StorageCleanup is still returned with the null manager.
                val sm = context.getSystemService(StorageManager::class.java)
                val listener =
                    StorageVolumeListener(
                        second as CoroutineScope,
                        context,
                        third as MutableState<*>,
                    )
                // A single-thread executor runs the listener's callbacks one at a time, in the
                // order they are submitted.
                val executor = Executors.newSingleThreadExecutor()
                sm?.registerStorageVolumeCallback(executor, listener)
                StorageCleanup(sm, listener, executor, 2)
            }

            // Handles an indentation command over every Selection span in the editor. It returns
            // true if the target is one of the first three constants and false otherwise.
            6 -> {
                val command = second as SelectionCommand
                // ordinal + 1 maps the first three enum constants to 1, 2 and 3. A null target
                // gives null and reaches the else branch, as does any later constant.
                when (command.target?.ordinal?.plus(1)) {
                    1 -> {
                        val selections =
                            (third as SpannableEditor).spansOf(Selection::class.java)
                        // toList takes a snapshot, so spans added or removed while reindenting do
                        // not change which selections are visited.
                        for (selection in selections.toList()) {
                            val shiftMode = command.modifiers.contains(ModifierKey.SHIFT)
                            // A collapsed selection is realigned once at its single offset, with
                            // no line walk.
                            if (!selection.isRanged()) {
                                (first as TextIndenter).alignToIndent(
                                    selection.startOffset().toOffset(),
                                    shiftMode,
                                )
                            } else {
                                // Starts true and is handed to the callback run over the
                                // selection's spans, which may set it false; its final value picks
                                // the branch below.
                                val lineSelection = Ref.BooleanRef().apply { element = true }
                                selection.forEachSpan(
                                    BiAction(
                                        3,
                                        SwitchCallback(
                                            first as TextIndenter,
                                            16,
                                            lineSelection,
                                        ),
                                    ),
                                )
                                // The line walk runs when the flag was cleared or shift is held;
                                // otherwise the selection is handled as one block in the else
                                // branch.
                                if (!lineSelection.element || shiftMode) {
                                    val text = (first as TextIndenter).text
                                    var start =
                                        selection.startOffset().toOffset().lineStart(text)
                                    var end =
                                        selection.endOffset().toOffset().lineEnd(text)
                                    validateRange(start, end, text)
                                    // The marker span follows the remaining lines while the cursor is moved line by line.
                                    val marker = MarkSpan()
                                    text.setSpan(marker, start, end, 65)
                                    // May be null; each use of the marker below checks for that,
                                    // and without it start falls back to the old lineEnd.
                                    val markerInfo = text.spanInfo(marker)
                                    // The finally block removes the marker even if alignToIndent
                                    // throws, so no MarkSpan is left behind in the text.
                                    try {
                                        var lineEnd = start.lineEnd(text)
                                        val store = text.store
                                        // The walk runs only when the range is non-empty and the
                                        // first line ends within it; otherwise only the first line
                                        // is handled, in the else branch at the bottom.
                                        if (start != end && lineEnd <= end) {
                                            while (true) {
                                                // Moving the marker's start to the end of the
                                                // current line leaves it covering only the lines not
                                                // yet handled.
                                                if (markerInfo != null) {
                                                    val span = markerInfo.record
                                                    text.setSpan(
                                                        span.span,
                                                        lineEnd,
                                                        span.end,
                                                        65,
                                                    )
                                                }
                                                // A line whose start equals the selection's end
                                                // offset is skipped, so a selection ending at column
                                                // 0 does not realign that line.
                                                if (selection
                                                        .endOffset()
                                                        .toOffset() != start
                                                ) {
                                                    var cursor = start
                                                    // Without shift, the cursor stays at the line start.
                                                    // With shift held, it moves past at most one indent
                                                    // unit of leading whitespace, capped at safeEnd.
                                                    // With a four-char unit, '    foo' gives start + 4
                                                    // and '  x' gives start + 2.
                                                    if (shiftMode) {
                                                        // lineEnd - 1 is used only when the line is
                                                        // non-empty and that index passes isSafeIndex. For
                                                        // an empty line, start equals lineEnd, so indentEnd
                                                        // equals start and no character is read.
                                                        val safeEnd =
                                                            if (cursor < lineEnd &&
                                                                isSafeIndex(
                                                                    lineEnd - 1,
                                                                    text,
                                                                )
                                                            ) {
                                                                lineEnd - 1
                                                            } else {
                                                                lineEnd
                                                            }
                                                        val indentWidth =
                                                            (first as TextIndenter)
                                                                .indentUnit.length
                                                        // coerceAtMost keeps the scan inside the line when
                                                        // the line is shorter than the indent unit.
                                                        val indentEnd = (cursor + indentWidth).coerceAtMost(safeEnd)
                                                        while (cursor < indentEnd) {
                                                            val chAt = store[cursor]
                                                            if (!CharUtils.isWhitespace(chAt)) {
                                                                break
                                                            }
                                                            cursor++
                                                        }
                                                    }
                                                    (first as TextIndenter)
                                                        .alignToIndent(cursor, shiftMode)
                                                }
                                                // start and end are read back from the marker rather
                                                // than computed from the old numbers. This keeps
                                                // them right if alignToIndent inserted or removed
                                                // characters on the line just handled.
                                                if (markerInfo != null) {
                                                    end = markerInfo.record.end
                                                }
                                                start =
                                                    if (markerInfo != null) {
                                                        markerInfo.record.start
                                                    } else {
                                                        lineEnd
                                                    }
                                                // lineEnd now belongs to the next line to handle.
                                                lineEnd = start.lineEnd(text)
                                                // When the remaining range ends before this next
                                                // line's end, that line is the last one. It is
                                                // handled with end instead of lineEnd as the bound
                                                // for the shift scan, and then the loop stops.
                                                if ((start + 1) <= end &&
                                                    end < lineEnd
                                                ) {
                                                    if (selection
                                                            .endOffset()
                                                            .toOffset() != start
                                                    ) {
                                                        var cursor = start
                                                        if (shiftMode) {
                                                            val safeEnd =
                                                                if (cursor < end &&
                                                                    isSafeIndex(
                                                                        end - 1,
                                                                        text,
                                                                    )
                                                                ) {
                                                                    end - 1
                                                                } else {
                                                                    end
                                                                }
                                                            val indentWidth =
                                                                (first as TextIndenter)
                                                                    .indentUnit
                                                                    .length
                                                            val indentEnd =
                                                                (cursor + indentWidth).coerceAtMost(safeEnd)
                                                            while (cursor < indentEnd) {
                                                                val chAt = store[cursor]
                                                                if (!CharUtils.isWhitespace(chAt)) {
                                                                    break
                                                                }
                                                                cursor++
                                                            }
                                                        }
                                                        (first as TextIndenter)
                                                            .alignToIndent(cursor, shiftMode)
                                                    }
                                                    break
                                                }
                                                // A non-empty remaining range means more lines are
                                                // left, so the loop goes round again.
                                                if (start != end) {
                                                    continue
                                                }
                                                // Once start has caught up with end, the loop stops
                                                // here. The one exception is an empty last line at
                                                // the very end of the text, which gets one more
                                                // realignment below.
                                                if (lineEnd.lineStart(text) != start ||
                                                    start != lineEnd ||
                                                    lineEnd != text.store.length
                                                ) {
                                                    break
                                                }
                                                if (selection
                                                        .endOffset()
                                                        .toOffset() != start
                                                ) {
                                                    var cursor = start
                                                    if (shiftMode) {
                                                        val safeEnd =
                                                            if (cursor < end &&
                                                                isSafeIndex(
                                                                    end - 1,
                                                                    text,
                                                                )
                                                            ) {
                                                                end - 1
                                                            } else {
                                                                end
                                                            }
                                                        val indentWidth =
                                                            (first as TextIndenter)
                                                                .indentUnit
                                                                .length
                                                        val indentEnd =
                                                            (cursor + indentWidth).coerceAtMost(safeEnd)
                                                        while (cursor < indentEnd) {
                                                            val chAt = store[cursor]
                                                            if (!CharUtils.isWhitespace(chAt)) {
                                                                break
                                                            }
                                                            cursor++
                                                        }
                                                    }
                                                    (first as TextIndenter)
                                                        .alignToIndent(cursor, shiftMode)
                                                }
                                                // Reached only after that empty final line has been
                                                // handled, so the walk ends here.
                                                break
                                            }
                                        } else if (selection
                                                .endOffset()
                                                .toOffset() != start
                                        ) {
                                            // Single-line case: the first line is handled with end
                                            // as the bound for the shift scan, and it is again
                                            // skipped when the selection ends at start.
                                            var cursor = start
                                            if (shiftMode) {
                                                val safeEnd =
                                                    if (cursor < end &&
                                                        isSafeIndex(
                                                            end - 1,
                                                            text,
                                                        )
                                                    ) {
                                                        end - 1
                                                    } else {
                                                        end
                                                    }
                                                val indentWidth =
                                                    (first as TextIndenter)
                                                        .indentUnit
                                                        .length
                                                val indentEnd =
                                                    (cursor + indentWidth).coerceAtMost(safeEnd)
                                                while (cursor < indentEnd) {
                                                    val chAt = store[cursor]
                                                    if (!CharUtils.isWhitespace(chAt)) {
                                                        break
                                                    }
                                                    cursor++
                                                }
                                            }
                                            (first as TextIndenter)
                                                .alignToIndent(cursor, shiftMode)
                                        }
                                    } finally {
                                        // The marker is removed only when spanInfo found it.
                                        if (markerInfo != null) {
                                            text.removeSpan(markerInfo.record.span)
                                        }
                                    }
                                } else {
                                    // The whole-block path needs the selection's text to be a
                                    // SpannableText; anything else throws IllegalStateException.
                                    val editable =
                                        selection.text as? SpannableText
                                            ?: error("The text is not editable")
                                    // Starts true and is handed to SelectionAction, together with
                                    // the editable text, while the selection's spans are visited.
                                    // After that, the selection is realigned once at its start.
                                    val found = Ref.BooleanRef().apply { element = true }
                                    selection.forEachSpan(
                                        SelectionAction(found, editable, 0, 0, 0),
                                    )
                                    (first as TextIndenter)
                                        .alignToIndent(
                                            selection
                                                .startOffset()
                                                .toOffset(),
                                            shiftMode,
                                        )
                                }
                            }
                        }
                        // Returned even when there are no Selection spans, because the target
                        // itself was recognised.
                        true
                    }

                    // Second target: each selection goes to applyIndentToRange with the shift
                    // state and home as the function passed in.
                    2 -> {
                        val nodes =
                            (third as SpannableEditor).spansOf(Selection::class.java)
                        for (node in nodes.toList()) {
                            (first as TextIndenter).applyIndentToRange(
                                node,
                                command.modifiers.contains(ModifierKey.SHIFT),
                                (first as TextIndenter)::home,
                            )
                        }
                        true
                    }

                    // Third target: the same loop as the second, but it passes end instead of
                    // home.
                    3 -> {
                        val nodes =
                            (third as SpannableEditor).spansOf(Selection::class.java)
                        for (node in nodes.toList()) {
                            (first as TextIndenter).applyIndentToRange(
                                node,
                                command.modifiers.contains(ModifierKey.SHIFT),
                                (first as TextIndenter)::end,
                            )
                        }
                        true
                    }

                    else -> {
                        // false tells the caller that this command was not handled here.
                        false
                    }
                }
            }

            // Adds one lazy item for each tab whose type is 0, keyed by its page id; other tab
            // types add nothing. Those page ids must differ, because a lazy list refuses duplicate
            // keys.
            7 -> {
                val scope = p1 as LazyListScope
                val tabs = second as Iterable<BrowserTab>
                for (tab in tabs) {
                    if (tab.type != 0) continue
                    val contentKey = tab.page.id()
                    scope.item(
                        contentKey,
                        null,
                            composableLambdaInstance(
                                -109172424,
                                true,
                                BrowserComposables(
                                    third as ComposableLambda,
                                    tab,
                                    first as BoxWithConstraintsScope,
                                    4,
                                ),
                            ),
                    )
                }
                Unit
            }

            // Lists every tab in the BrowserTabs state. Each row is keyed by keySelector applied
            // to its tab, so it keeps its state when tabs move, and KeyProvider goes in the
            // content type slot.
            8 -> {
                val scope = p1 as LazyListScope
                val tabsState = second as BrowserTabs
                val keySelector = SpanPredicateMapper(22)
                // tabs is read once here, and the key lambda indexes into this same list, so the
                // count passed to items matches the indices it looks up.
                val tabs = tabsState.tabs
                scope.items(
                    tabs.size,
                    { index -> keySelector(tabs[index]) },
                    KeyProvider(4, tabs),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ItemRenderer(
                            tabs,
                            third as ComposableLambda,
                            first as BoxWithConstraintsScope,
                            2,
                        ),
                    ),
                )
                Unit
            }

            // Hands the Context, the settings and the state in third to
            // StorageExplorerActivity.openDir and returns Unit.
            9 -> {
                StorageExplorerActivity.openDir(
                    first as Context,
                    second as SettingsState,
                    third as MutableState<*>,
                )
                Unit
            }

            else -> {
                // Any other kind, including negative ones, adds menu entries to the scope given as
                // the argument. It uses the list in second, the runner in third and the text in
                // first, with null as the last argument.
                BrainfuckRunner.addMatchingItems(
                    p1 as TreeScope,
                    second as ArrayList<Any>,
                    third as BrainfuckRunner,
                    first as SpannableText,
                    null,
                )
                Unit
            }
        }
}
