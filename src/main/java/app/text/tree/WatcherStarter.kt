/*
 * Replaces any StateWatcher on the text with a new one bound to the calling thread. When the rate
 * switches away from AutoRate, the old watcher runs one final check before it is removed.
 */
package app.text.tree

import app.editor.ui2.WindowSettings
import app.editor.ui3.EditorHost
import app.editor.tasks.SpannableText
import app.ui.helpers.UiHelpers

suspend fun startWatcher(spans: SpannableText, cursorSettings: UiHelpers, settings: WindowSettings, editorHost: EditorHost?): StateWatcher {
    val thread: Thread = Thread.currentThread()
    val oldSpan: StateWatcher? = spans.firstSpan(spans.length, StateWatcher::class.java)
    if (oldSpan != null) {
        if (oldSpan.cursorSettings is AutoRate && cursorSettings !is AutoRate) {
            oldSpan.runCheck()
        }
        spans.removeSpan(oldSpan)
    }
    val newSpan = StateWatcher(mainThread = thread, spans = spans, cursorSettings = cursorSettings, settings = settings, editorHost = editorHost)
    spans.attachSpan(newSpan, 0)
    return newSpan
}
