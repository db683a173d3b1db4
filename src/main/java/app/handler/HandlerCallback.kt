package app.handler

import android.os.Handler
import android.os.Message

/**
 * Callback of a handler made for [owner]; kind 0 is the stage chain's handler on the main looper,
 * which leaves every message to the handler itself.
 */
class HandlerCallback(private val kind: Int, private val owner: Any?) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean = false
}
