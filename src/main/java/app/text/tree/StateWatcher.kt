/*
 * Tracks whether the text changed since the last check, using System.nanoTime stamps, and reports
 * that dirty state to the editor window. recordUpdate and the span callbacks for spans SpanUtils
 * counts as affecting stamp lastUpdateTime and then call syncEditor. A coroutine on
 * Dispatchers.IO, launched at construction, runs watchLoop, which calls runCheck. runCheck builds
 * a result on the main dispatcher, measures it on IO, and calls startTimerCoroutine on main when a
 * change is reported. Attach and remove callbacks must arrive on the thread that built the object,
 * and stop ends the loop.
 */
package app.text.tree

import app.editor.tasks.SpanTreeNode
import app.editor.tasks.SpannableEditor
import app.editor.tasks.SpannableText
import app.editor.ui2.WindowSettings
import app.editor.ui3.EditorHost
import app.text.spans.SpanUtils
import app.ui.helpers.UiHelpers
import com.daltalin.editor.EditorWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateWatcher(
    private val mainThread: Thread,
    @JvmField val spans: SpannableText,
    var cursorSettings: UiHelpers,
    @JvmField val settings: WindowSettings,
    val editorHost: EditorHost?
) : TextSpan(), SortDirection, SpanListener, FileEntry, SpanMarkerType {
    /**
     * Volatile because the stamps and the stopped flag are written in callbacks and read by
     * runCheck on the IO coroutine.
     */
    @Volatile
    var lastUpdateTime: Long = 0
    @Volatile
    @JvmField var lastCheckTime: Long = 0
    @Volatile
    var stopped: Boolean = false
    private val flags: Int = 7
    /**
     * The scope is not tied to any lifecycle, and the coroutine is cancelled only by stop.
     */
    private val job: Job = CoroutineScope(context = Dispatchers.IO).launch {
        watchLoop(watcher = this@StateWatcher)
    }

    /**
     * Both stamps start at 0, so the text counts as up to date and this starts false. The first
     * syncEditor call acts only once an update is stamped.
     */
    private var lastVisible: Boolean = !this.isUpToDate()

    override fun recordUpdate(text: SpannableText) {
        lastUpdateTime = System.nanoTime()
        this.syncEditor()
    }

    override fun onSpanChanged(text: SpannableEditor, span: TextSpan, start: Int, end: Int, flags: Int, insert: Boolean) {
        if (SpanUtils.isAffecting(span = span, flags = flags)) {
            lastUpdateTime = System.nanoTime()
            this.syncEditor()
        }
    }

    override fun onTextChanged(text: SpannableText, start: Int, end: Int, flags: Int) {
    }

    override fun onTextAttached(source: SpannableEditor, start: Boolean) {
        // The main thread is whichever thread constructed this watcher; startWatcher passes its
        // current thread.
        if (Thread.currentThread() != mainThread) {
            throw IllegalStateException("Can only be called on the main thread")
        }
    }

    override fun onSpanRemoved(text: SpannableEditor, span: TextSpan, start: Int, end: Int, flags: Int, insert: Boolean) {
        if (SpanUtils.isAffecting(span = span, flags = flags)) {
            lastUpdateTime = System.nanoTime()
            this.syncEditor()
        }
    }

    override fun getFlags(): Int {
        return flags
    }

    override fun onRemove(text: SpannableText, start: Int, end: Int, flags: Int) {
        if (Thread.currentThread() != mainThread) {
            throw IllegalStateException("Can only be called on the main thread")
        }
    }

    override fun checkOwner(text: SpannableEditor, start: Int, end: Int, flags: Int, insert: Boolean) {
        if (spans !== text) throw IllegalStateException("This object can't be reused")
    }

    override fun equals(other: Any?): Boolean {
        // Identity equality, paired with a class-name hash that all instances share, which keeps
        // equals and hashCode consistent.
        return this === other
    }

    override fun stop(text: SpannableEditor) {
        this.stopped = true
        this.job.cancel()
    }

    fun isUpToDate(): Boolean {
        return lastUpdateTime <= lastCheckTime
    }

    override fun hashCode(): Int {
        return StateWatcher::class.java.simpleName.hashCode()
    }

    fun syncEditor() {
        val dirty: Boolean = !this.isUpToDate()
        // Repeated edits while already dirty return here, so the window flag is written only when
        // the state flips.
        if (lastVisible == dirty) return
        val host: EditorHost? = this.editorHost
        // With no host, lastVisible stays unchanged and later calls retry.
        if (host != null) {
            (host.window as EditorWindow).dirty = dirty
            lastVisible = dirty
        }
    }

    suspend fun runCheck(): Boolean {
        // Returns true at once when up to date and false once stopped. Otherwise it returns
        // whether measureTimeCoroutine called onChange.
        if (this.isUpToDate()) return true
        if (stopped) return false
        // Stamped before the result is built, and handed to startTimerCoroutine.
        val checkTime = System.nanoTime()
        val result: SpanTreeNode = withContext(context = Dispatchers.Main) {
            timedBuildTask(spans = spans)
        }
        var changed = false
        withContext(context = Dispatchers.IO) {
            measureTimeCoroutine(watcher = this@StateWatcher, result = result, onChange = { changed = true })
        }
        if (changed) {
            withContext(context = Dispatchers.Main) {
                startTimerCoroutine(checkTime)
            }
        }
        return changed
    }

    override fun toString(): String {
        return StateWatcher::class.java.simpleName
    }

    override fun onSpanMoved(text: SpannableEditor, span: TextSpan, oldStart: Int, oldEnd: Int, oldFlags: Int, newStart: Int, newEnd: Int, newFlags: Int, moved: Boolean) {
        // Old and new flags are both checked, so a span moving into or out of an affecting state
        // marks the text as updated.
        if (SpanUtils.isAffecting(span = span, flags = oldFlags) || SpanUtils.isAffecting(span = span, flags = newFlags)) {
            lastUpdateTime = System.nanoTime()
            this.syncEditor()
        }
    }

    override fun onTextFinished(text: SpannableEditor, remove: Boolean) {
    }

    companion object {
        const val UNSET: Int = 0
    }
}
