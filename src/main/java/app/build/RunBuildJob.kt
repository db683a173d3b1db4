/*
 * Runs a console build only when the editor's StateWatcher span allows it. With AutoRate cursor
 * settings, the check runs first and the build goes ahead. Otherwise, a stale state shows a toast
 * and nothing runs.
 */
package app.build

import com.daltalin.ide.R

import android.net.Uri
import app.console.ConsoleFeature
import app.editor.tasks.SpannableText
import app.editor.ui.BrainfuckRunner
import app.files.AndroidUtils
import app.text.tree.AutoRate
import app.text.tree.StateWatcher

/**
 * Checks the editor state, then runs the build of [uri] in the console.
 */
class RunBuildJob(
    private val editor: SpannableText,
    private val runner: BrainfuckRunner,
    private val uri: Uri
) {
    suspend fun run() {
        // Looks up the StateWatcher span at the end of the text. If no span is found, the !!
        // throws NullPointerException before any check or build.
        val state =
            editor.firstSpan(editor.length, StateWatcher::class.java)!!

        if (state.cursorSettings is AutoRate)
            state.runCheck()
        else if (!state.isUpToDate()) {
            AndroidUtils.showToastResId(runner.context, R.string.check_toast)
            return
        }
        runner.context.getFeatureManager()
            .getFeature(ConsoleFeature::class.java)
            .runInConsole(
                "javabuilder", "-r",
                o7.B_2.w(uri).path
            )
    }
}
