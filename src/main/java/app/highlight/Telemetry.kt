/*
 * Forwards each runner step to one MarkerHandler method, passing every argument through in the
 * same order and returning the handler's Boolean unchanged. The high steps carry a
 * TextMateBeginWhileRule or a RegionRule, and the low steps carry a PlainRule or a Callback.
 * Telemetry adds no checks and keeps no state of its own besides the handler.
 */
package app.highlight

import app.buffer.Listener
import app.buffer.TextBuffer
import app.marker.MarkerHandler
import app.marker.Parent
import app.marker.PlainRule
import app.marker.RegionRule
import app.marker.Session
import app.textmate.Callback
import app.textmate.TextMateBeginWhileRule

/**
 * Hands each step of the priority runner, with the session the runner has begun, to the handler
 * of that step.
 */
class Telemetry(private val handler: MarkerHandler) {
    suspend fun processHigh(queue: Session, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, listener: Listener): Boolean =
        handler.onWhileBegin(queue, s, section, pair, subItem, listener)

    suspend fun processHighDeferred(queue: Session, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, listener: Listener): Boolean =
        handler.onWhileContinue(queue, s, section, pair, subItem, listener)

    /**
     * Unlike the other while steps, this one hands onWhileLine an item end and a total instead of
     * a listener.
     */
    suspend fun processHighRange(queue: Session, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, itemEnd: Int, total: Int): Boolean =
        handler.onWhileLine(queue, s, section, pair, subItem, itemEnd, total)

    suspend fun processHighQueued(queue: Session, s: String, section: Parent, rule: RegionRule, subItem: Int, listener: Listener): Boolean =
        handler.onMatch(queue, s, section, rule, subItem, listener)

    /**
     * This is the only step without a section: a plain rule goes to onRoot with just the text and
     * the item.
     */
    suspend fun processLowPlain(queue: Session, s: String, type: PlainRule, item: Int): Boolean =
        handler.onRoot(queue, s, type, item)

    /**
     * Both TextBuffers go to onBlock in the order given here.
     */
    suspend fun processLowPair(queue: Session, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer, secondListener: TextBuffer): Boolean =
        handler.onBlock(queue, s, section, type, item, listener, secondListener)

    suspend fun processLowRange(queue: Session, s: String, section: Parent, type: Callback, item: Int, subItem: Int, total: Int): Boolean =
        handler.onBlockRange(queue, s, section, type, item, subItem, total)

    /**
     * Takes the same arguments as processLowListener; the two differ only in calling onBlockBegin
     * or onBlockEnd.
     */
    suspend fun processLowWithRegion(queue: Session, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean =
        handler.onBlockBegin(queue, s, section, type, item, listener)

    suspend fun processLowListener(queue: Session, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean =
        handler.onBlockEnd(queue, s, section, type, item, listener)
}
