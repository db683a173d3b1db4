/*
 * Packs several UI click handlers into one class: four untyped slots plus a type code. invoke
 * casts the slots to whatever its branch needs and runs that branch. The secondary constructors
 * only reorder their arguments into the slots, so each branch depends on the constructor that
 * built it. Most branches validate their input, show a toast on failure, perform the action and
 * then call the remaining callbacks.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.input.TextFieldValue
import app.editor.Analyzer
import app.editor.EditorCallback
import app.editor.EditorSession
import app.editor.ui2.Telemetry
import app.editor.view.SettingsState
import app.files.FileOperationType
import app.files.ParseTask.execute as awaitOnMainThread
import app.files.AndroidUtils.showToastResId
import app.files2.EditorState
import app.files2.FileEntry
import app.files2.RunMode
import app.files2.SelectionMode
import app.files2.SortField
import app.files2.SortOrder
import app.menu.toRunMode
import operations.FileOperations
import app.textselection.TextQuery
import app.textselection.setSelection
import com.daltalin.text.Affinity
import com.daltalin.text.Editable
import com.daltalin.text.TextPosition
import com.daltalin.text.TextSlice
import com.daltalin.text.TextUpdate
import java.io.File
import kotlin.jvm.internal.Ref

class DeferredAction(
    @JvmField val context: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val type: Int
) : () -> Any, B7.a_2 {
    /**
     * c returns invoke's result, so callers through either interface run the same branch.
     */
    override fun c(): Any? = invoke()

    /**
     * The tooltip goes into context and onClick into secondary, the layout that branch 2 reads.
     */
    constructor(onClick: (() -> Unit)?, tooltip: String?, hapticFeedback: HapticFeedback, context: Context) :
            this(tooltip, onClick, hapticFeedback, context, 2)

    /**
     * Moves the callback into the secondary slot, which most branches call as their closing step.
     */
    constructor(context: Context, tertiary: Any?, callback: () -> Unit, quaternary: Any?, type: Int) :
            this(context, callback, tertiary, quaternary, type)

    /**
     * The two states trade places: the quaternary parameter lands in the tertiary slot and the
     * tertiary parameter in quaternary.
     */
    constructor(context: Any?, secondary: Any?, quaternary: MutableState<*>, tertiary: MutableState<*>, type: Int) :
            this(context, secondary, tertiary as Any?, quaternary as Any?, type)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            0 -> {
                // Stores the boolean state before the callbacks run; apply writes asynchronously,
                // so the callbacks do not wait for disk.
                val editor = (context as SharedPreferences).edit()
                editor.putBoolean(
                    "com.daltalin.project.dialog.confirm_opening_project.key.dont_show_again",
                    (quaternary as MutableState<Boolean>).value
                )
                editor.apply()
                (secondary as () -> Unit)()
                (tertiary as (Boolean) -> Unit)(true)
            }

            1 -> {
                val nameState = quaternary as MutableState<String>
                // A blank name, such as three spaces, stops here with a toast, and neither
                // callback runs.
                if (nameState.value.isBlank()) {
                    showToastResId(context as Context, 2131886311)
                } else {
                    (tertiary as (String) -> Unit)(nameState.value)
                    (secondary as () -> Unit)()
                }
            }

            2 -> {
                // A click handler takes priority over the tooltip; if both are null, the press
                // does nothing.
                val onClick = secondary as (() -> Unit)?
                if (onClick != null) {
                    onClick()
                } else {
                    val tooltip = context as String?
                    if (tooltip != null) {
                        (tertiary as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                        Toast.makeText(quaternary as Context, tooltip, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            3 -> {
                val activity = context as Activity
                val files = tertiary as List<FileEntry>
                // An empty list throws IllegalArgumentException before any delete starts or any
                // callback runs.
                require(files.isNotEmpty()) { "The files are empty" }
                FileOperations.create(FileOperationType.DELETE, files, null).start(activity)
                (secondary as () -> Unit)()
                (quaternary as () -> Unit)()
            }

            4 -> {
                val stateObj = quaternary as MutableState<TextFieldValue>
                val isBlank = stateObj.value.text.isBlank()
                val ctx = context as Context
                if (isBlank) {
                    showToastResId(ctx, 2131886307)
                } else {
                    val newName = stateObj.value.text
                    val file = tertiary as File
                    // Renaming to the current name, for example a.txt to a.txt, is rejected before
                    // the file system is touched.
                    if (newName == file.name) {
                        showToastResId(ctx, 2131886308)
                    } else {
                        val parentFile = file.parentFile
                        // renameTo reports failure by returning false instead of throwing, so a
                        // failure becomes a toast and secondary runs only on success.
                        if (!file.renameTo(File(parentFile, stateObj.value.text))) {
                            showToastResId(ctx, 2131886334)
                        } else {
                            (secondary as () -> Unit)()
                        }
                    }
                }
            }

            5 -> {
                // Both values are read when the click happens, so the callback receives the latest
                // choices.
                val sortField = (quaternary as MutableState<SortField>).value
                val sortOrder = (tertiary as MutableState<SortOrder>).value
                (context as (SortField, SortOrder) -> Unit)(sortField, sortOrder)
                (secondary as () -> Unit)()
            }

            6 -> {
                val manager = context as EditorState
                val isSelecting = manager.scope is SelectionMode
                val entry = secondary as FileEntry
                // Toggling applies only in selection mode and only to non-directory entries that
                // the scope lists as selectable; everything else falls through to the run-mode
                // handling.
                if (isSelecting && !entry.isDirectory() && entry in manager.scope.selectableEntries()) {
                    val updatedSelection = manager.scope.toggleSelection(entry, manager.selection.value)
                    manager.selection.value = updatedSelection
                } else {
                    val runMode = entry.toRunMode()
                    // Ordinals 0 and 1 share this branch: FAST opens the file directly, and
                    // otherwise tertiary is called only while the clipboard is empty. Any ordinal
                    // other than 0, 1 or 2 throws.
                    when (runMode.ordinal) {
                        0, 1 -> if (runMode == RunMode.FAST) {
                            manager.openFile(entry)
                        } else if (manager.clipboard.value == null) {
                            (tertiary as (FileEntry) -> Unit)(entry)
                        }

                        2 -> (quaternary as MutableState<FileEntry>).value = entry
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            7 -> {
                val analyzerRef = context as Ref.ObjectRef<*>
                val text = secondary as Editable
                val programRepository = tertiary as EditorSession
                val callback = quaternary as EditorCallback
                try {
                    // The TextQuery result is cast to Number and passed to the analyzer as its
                    // range limit.
                    val maxRange = (awaitOnMainThread(TextQuery(text, 2)) as Number).toInt()

                    // An analyzer failure is printed and replaced by an empty list, so the update
                    // step still runs.
                    val groups = try {
                        (analyzerRef.element as Analyzer).analyze(text, maxRange)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        emptyList()
                    }

                    // Thread.interrupted also clears the interrupted flag; an interrupted thread
                    // skips publishing its groups.
                    if (!Thread.interrupted()) {
                        val currentThread = Thread.currentThread()
                        awaitOnMainThread(TextUpdate(currentThread, programRepository, groups, callback, text, 2))
                    }
                } catch (ie: InterruptedException) {
                }
            }

            else -> {
                // Swaps the marked word between the replacement and the original text.
                val state = context as SettingsState
                val text = state.text
                val tag = Telemetry

                // Both ends are read before any edit is made to the buffer.
                val spanStart = text.getSpanStart(tag)
                val spanEnd = state.text.getSpanEnd(tag)

                // A start of -1 means the tag has no span in the text, which is reported with a
                // toast.
                if (spanStart == -1) {
                    showToastResId(secondary as Context, 2131886317)
                } else {
                    val bufferText = state.text as Editable
                    val originalState = quaternary as MutableState<String?>
                    val length: Int
                    // A null saved value means the original is still in place, so it is saved and
                    // the replacement is inserted. Otherwise the original is restored and the
                    // saved value cleared, so successive calls alternate.
                    if (originalState.value == null) {
                        originalState.value =
                            (bufferText.subSequence(spanStart, spanEnd) as TextSlice).source.asString()
                        val replacement = tertiary as MutableState<String>
                        bufferText.replace(spanStart, spanEnd, replacement.value)
                        length = replacement.value.length
                    } else {
                        val originalText = originalState.value!!
                        bufferText.replace(spanStart, spanEnd, originalText)
                        length = originalState.value!!.length
                        originalState.value = null
                    }

                    // For example, a span starting at 4 with an 11-character replacement gives an
                    // end of 15, so the selection and the span both cover 4 to 15.
                    val newEndPosition = length + spanStart
                    val affinity = Affinity.DOWNSTREAM
                    state.text.setSelection(
                        TextPosition.of(spanStart, affinity),
                        TextPosition.of(newEndPosition, affinity),
                        true
                    )
                    // Re-attaching the tag over the inserted text lets the next call find it and
                    // swap the text back.
                    state.text.setSpan(tag, spanStart, newEndPosition, 0)
                }
            }
        }
    }
}
