package app.text.tree

import app.editor.tasks.SpanSnapshot
import app.editor.tasks.SpanTreeNode
import app.editor.tasks.SpannableText

/** The steps of StateWatcher.runCheck; the coroutine classes beside it are their bodies. */
internal fun timedBuildTask(spans: SpannableText): SpanTreeNode = SpanSnapshot(spans)

/** Runs the check on the snapshot under the watcher's lock; onChange hears when it reports a change. */
internal fun measureTimeCoroutine(watcher: StateWatcher, result: SpanTreeNode, onChange: () -> Unit) {
    val changed = synchronized(watcher) { watcher.settings.measure(result) as Boolean }
    if (changed) onChange()
}

/** Marks the watcher checked as of checkTime, taken before the checked snapshot was built, and shows it. */
internal fun StateWatcher.startTimerCoroutine(checkTime: Long) {
    lastCheckTime = checkTime
    syncEditor()
}
