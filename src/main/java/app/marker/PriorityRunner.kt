/*
 * Runs each highlighting step through the telemetry object while one shared Session describes that
 * step. Each typed method first calls queue.begin with the handle, the section, an item index and
 * a direction: HIGH for the high methods and LOW for the low ones. It then hands the queue and its
 * own arguments to the Telemetry method of the same name, calls queue.end, and returns the
 * telemetry's Boolean. Two of the SpanTree overrides take an untyped handle, cast it to V7.h_2 and
 * forward it to the typed overload.
 */
package app.marker

import app.buffer.Listener
import app.buffer.TextBuffer
import app.highlight.Telemetry
import app.textmate.Callback
import app.textmate.TextMateBeginWhileRule

/**
 * Implements SpanTree with overrides whose handle parameter is Any, next to typed overloads that
 * take V7.h_2.
 */
public class PriorityRunner(val telemetry: Telemetry) : SpanTree {
    /**
     * One Session is reused by every call. Before any begin call it holds index -1 and direction
     * HIGH.
     */
    val queue = Session().apply {
        index = -1
        direction = SortDirection.HIGH
    }

    suspend fun processHigh(
        h: V7.h_2,
        s: String,
        section: Parent,
        pair: TextMateBeginWhileRule,
        subItem: Int,
        listener: Listener
    ): Boolean {
        // begin has to run before the telemetry call, which is given this same queue object. For
        // the high methods the subItem argument becomes the queue's index.
        queue.begin(h, section, subItem, SortDirection.HIGH)
        // The result is held in a local so that queue.end can run before it is returned.
        val result = telemetry.processHigh(queue, s, section, pair, subItem, listener)
        queue.end()
        return result
    }

    override suspend fun processLowWhile(
        m: Any,
        s: String,
        section: Parent,
        type: Callback,
        item: Int,
        listener: TextBuffer,
        secondListener: TextBuffer
    ): Boolean {
        throw NullPointerException()
    }

    override suspend fun processHighDirect(
        h: Any,
        s: String,
        section: Parent,
        pair: TextMateBeginWhileRule,
        subItem: Int,
        listener: TextBuffer
    ): Boolean {
        throw NullPointerException()
    }

    suspend fun processLowPair(
        h: V7.h_2,
        s: String,
        section: Parent,
        type: Callback,
        item: Int,
        listener: TextBuffer,
        secondListener: TextBuffer
    ): Boolean {
        // The low methods pass item as the index and LOW as the direction. This one hands
        // telemetry both TextBuffer listeners.
        queue.begin(h, section, item, SortDirection.LOW)
        val result = telemetry.processLowPair(queue, s, section, type, item, listener, secondListener)
        queue.end()
        return result
    }

    suspend fun processLowPlain(h: V7.h_2, s: String, type: PlainRule, item: Int): Boolean {
        // A plain rule comes with no section, so begin gets null in that position.
        queue.begin(h, null, item, SortDirection.LOW)
        val result = telemetry.processLowPlain(queue, s, type, item)
        queue.end()
        return result
    }

    suspend fun processLowWithRegion(h: V7.h_2, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean {
        queue.begin(h, section, item, SortDirection.LOW)
        val result = telemetry.processLowWithRegion(queue, s, section, type, item, listener)
        queue.end()
        return result
    }

    suspend fun processLowListener(h: V7.h_2, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean {
        queue.begin(h, section, item, SortDirection.LOW)
        val result = telemetry.processLowListener(queue, s, section, type, item, listener)
        queue.end()
        return result
    }

    /**
     * Only item reaches begin. subItem and total go on to telemetry untouched.
     */
    suspend fun processLowRange(h: V7.h_2, s: String, section: Parent, type: Callback, item: Int, subItem: Int, total: Int): Boolean {
        queue.begin(h, section, item, SortDirection.LOW)
        val result = telemetry.processLowRange(queue, s, section, type, item, subItem, total)
        queue.end()
        return result
    }

    suspend fun processHighQueued(h: V7.h_2, s: String, section: Parent, rule: RegionRule, subItem: Int, listener: Listener): Boolean {
        queue.begin(h, section, subItem, SortDirection.HIGH)
        val result = telemetry.processHighQueued(queue, s, section, rule, subItem, listener)
        queue.end()
        return result
    }

    suspend fun processHighDeferred(h: V7.h_2, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, listener: Listener): Boolean {
        queue.begin(h, section, subItem, SortDirection.HIGH)
        val result = telemetry.processHighDeferred(queue, s, section, pair, subItem, listener)
        queue.end()
        return result
    }

    /**
     * This typed overload takes V7.h_2. The override further down with the same name takes Any, so
     * they are separate functions.
     */
    suspend fun processHighRange(h: V7.h_2, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, itemEnd: Int, total: Int): Boolean {
        queue.begin(h, section, subItem, SortDirection.HIGH)
        val result = telemetry.processHighRange(queue, s, section, pair, subItem, itemEnd, total)
        queue.end()
        return result
    }

    override suspend fun processHighRange(h: Any, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, itemEnd: Int, total: Int): Boolean {
        throw NullPointerException()
    }

    override suspend fun processLowPlain(h: Any, s: String, type: PlainRule, item: Int): Boolean {
        throw NullPointerException()
    }

    override suspend fun processLowListener(h: Any, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean {
        // Kotlin picks the V7.h_2 overload as the more specific match, so this line forwards
        // rather than recursing. A handle of any other type throws ClassCastException at the cast.
        return processLowListener(h as V7.h_2, s, section, type, item, listener)
    }

    override suspend fun processLowRange(h: Any, s: String, section: Parent, type: Callback, item: Int, subItem: Int, total: Int): Boolean {
        throw NullPointerException()
    }

    override suspend fun processLowWithRegion(h: Any, s: String, section: Parent, type: Callback, item: Int, listener: TextBuffer): Boolean {
        throw NullPointerException()
    }

    override suspend fun processHighQueued(h: Any, s: String, section: Parent, rule: RegionRule, subItem: Int, listener: Listener): Boolean {
        // Forwards in the same way to the typed processHighQueued, which begins the queue with
        // HIGH.
        return processHighQueued(h as V7.h_2, s, section, rule, subItem, listener)
    }

    override suspend fun processHighDeferred(h: Any, s: String, section: Parent, pair: TextMateBeginWhileRule, subItem: Int, listener: TextBuffer): Boolean {
        throw NullPointerException()
    }
}
