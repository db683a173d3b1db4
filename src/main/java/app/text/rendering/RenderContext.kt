package app.text.rendering

import android.content.Context

/**
 * The context a text's renderers share. It belongs to the thread that made it, and only that
 * thread may touch the render tree (checkAccess).
 */
open class RenderContext(androidContext: Context) : EscapeSequence(androidContext) {
    private val owner: Thread = Thread.currentThread()

    fun checkAccess() {
        check(Thread.currentThread() === owner) { "The render tree can only be touched from the thread that created its context" }
    }
}
