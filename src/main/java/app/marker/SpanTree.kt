package app.marker

import app.buffer.Listener
import app.buffer.TextBuffer
import app.textmate.Callback
import app.textmate.TextMateBeginWhileRule

/**
 * A tokenizer listener under the names of the priority runner: while and single-pattern steps run
 * on its high side, the root and begin/end steps on its low side. h is where the step's styled
 * ranges go.
 */
interface SpanTree {
    suspend fun processLowWhile(m: Any, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer, secondListener: TextBuffer): Boolean

    suspend fun processHighDirect(h: Any, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, listener: TextBuffer): Boolean

    suspend fun processHighRange(h: Any, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, itemEnd: Int, total: Int): Boolean

    suspend fun processLowPlain(h: Any, s: String, type: PlainRule, item: Int): Boolean

    suspend fun processLowListener(h: Any, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean

    suspend fun processLowRange(h: Any, s: String, section: Parent, type: Callback, item: Int, subItem: Int, total: Int): Boolean

    suspend fun processLowWithRegion(h: Any, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean

    suspend fun processHighQueued(h: Any, s: String, section: Parent, rule: RegionRule, subItem: Int, listener: Listener): Boolean

    suspend fun processHighDeferred(h: Any, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, listener: TextBuffer): Boolean
}
