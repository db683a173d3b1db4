/*
 * Dispatches span, rule and tag events to an ordered list of handlers kept in items, which get
 * also returns through ValueProvider. Each run method casts items to a List of SpanHandler and
 * passes its arguments to the matching handler method, one handler at a time. The walk ends at the
 * first handler that returns true. Every run method returns true whatever the handlers answer, so
 * items must hold such a list before any of them is called.
 */
package app.chain

import android.os.Handler
import android.os.Looper
import app.marker.Parent
import app.marker.PatternRule
import app.marker.RootMarker
import app.marker.Session
import app.marker.Span
import app.marker.SpanHandler
import app.textmate.TextMateBeginEndRule
import app.textmate.TextMateBeginWhileRule
import app.provider.ValueProvider
import app.handler.HandlerCallback
import app.callback.Callback
import app.callback.RuleCallback

class StageChain : ValueProvider, Span {

    /**
     * Holds the value that get returns. The run methods cast it to List of SpanHandler, so any
     * other value makes them throw ClassCastException.
     */
    var items: Any? = null

    override fun get(): Any? = items

    constructor() {
        items = Any()
        // Registers a callback on the main looper.
        Handler(Looper.getMainLooper(), HandlerCallback(0, this))
    }

    /**
     * Stores the given value as it is, so a caller can supply the handler list directly.
     */
    constructor(items: Any?) {
        this.items = items
    }

    // Each chain below asks the handlers in order and stops at the first one that consumes the event.

    override suspend fun runChainSuspend(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginWhileRule?,
        flag: Int,
        callback: Callback
    ): Boolean {
        // Handlers are asked in list order. With an empty list no handler runs and the payload and
        // node null checks are never reached, so null arguments pass without error.
        for (hook in items as List<SpanHandler>) {
            if (hook.handleSpanChange(source, owner, payload!!, node!!, flag, callback)) break
        }
        // True comes back whether or not a handler consumed the event, so callers cannot tell the
        // two cases apart.
        return true
    }

    override suspend fun runChainIndexed(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginWhileRule?,
        idx: Int,
        left: Int,
        right: Int
    ): Boolean {
        for (hook in items as List<SpanHandler>) {
            // The idx, left and right values reach each handler unchanged.
            if (hook.handleSpanRangeChange(source, owner, payload!!, node!!, idx, left, right)) break
        }
        return true
    }

    override suspend fun runChainCallbacks(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginEndRule?,
        flag: Int,
        first: Callback,
        second: Callback
    ): Boolean {
        for (hook in items as List<SpanHandler>) {
            // Both callbacks go to every handler asked, keeping the first, second order.
            if (hook.handleSpanRangeUpdate(source, owner, payload!!, node!!, flag, first, second)) break
        }
        return true
    }

    override suspend fun runChainRanges(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginEndRule?,
        flag: Int,
        left: Int,
        right: Int
    ): Boolean {
        // No handler consumes this event; every entry is still visited.
        for (hook in items as List<SpanHandler>) {
        }
        return true
    }

    override suspend fun runChainFlaggedSimple(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginEndRule?,
        flag: Int,
        callback: Callback
    ): Boolean {
        // No handler consumes this event; every entry is still visited.
        for (hook in items as List<SpanHandler>) {
        }
        return true
    }

    override suspend fun runChainPlain(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginEndRule?,
        flag: Int,
        callback: Callback
    ): Boolean {
        // No handler consumes this event; every entry is still visited.
        for (hook in items as List<SpanHandler>) {
        }
        return true
    }

    override suspend fun runChainCount(
        source: Session,
        owner: String,
        payload: RootMarker?,
        total: Int
    ): Boolean {
        for (hook in items as List<SpanHandler>) {
            // Only payload is null-checked here; total is forwarded as given.
            if (hook.handleTagChange(source, owner, payload!!, total)) break
        }
        return true
    }

    override suspend fun runChainQuery(
        source: Session,
        owner: String,
        payload: Parent?,
        node: PatternRule?,
        flag: Int,
        callback: RuleCallback
    ): Boolean {
        for (hook in items as List<SpanHandler>) {
            // This is the same walk, but with a PatternRule node and a RuleCallback.
            if (hook.handleRuleChange(source, owner, payload!!, node!!, flag, callback)) break
        }
        return true
    }

    override suspend fun runChainGuarded(
        source: Session,
        owner: String,
        payload: Parent?,
        node: TextMateBeginWhileRule?,
        flag: Int,
        callback: Callback
    ): Boolean {
        for (hook in items as List<SpanHandler>) {
            // Once a handler's handleTagUpdate returns true, later handlers never see the event.
            if (hook.handleTagUpdate(source, owner, payload!!, node!!, flag, callback)) break
        }
        return true
    }

    companion object {
        /**
         * This is a single shared reference, null until a caller assigns it.
         */
        var instance: StageChain? = null
    }

    constructor(i: Int)
}
