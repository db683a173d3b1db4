/*
 * Adapts TokenizerListener<Session> to nine runChain methods. Each listener callback has a default
 * body that passes its arguments, in order, to one runChain method and returns that method's
 * Boolean. line becomes owner, the stack becomes payload and index becomes the flag or count. An
 * implementer supplies only the runChain methods, and each one is reached from exactly one
 * callback.
 */
package app.marker

import app.callback.Callback
import app.callback.RuleCallback
import app.textmate.TextMateBeginEndRule
import app.textmate.TextMateBeginWhileRule
import app.tokenizer.TokenizerListener
import matching.MatchResult

/**
 * A tokenizer listener under the names of the stage chain: each step of the tokenizer over a line
 * reaches the run method for its kind. Each returns whether the step was handled.
 */
interface Span : TokenizerListener<Session> {
    /**
     * Reached from onWhileBegin, with the begin match of a begin/while rule as callback.
     */
    suspend fun runChainSuspend(source: Session, owner: String, payload: Parent?, node: TextMateBeginWhileRule?, flag: Int, callback: Callback): Boolean

    /**
     * Reached from onWhileLine; left and right carry the start and end offsets.
     */
    suspend fun runChainIndexed(source: Session, owner: String, payload: Parent?, node: TextMateBeginWhileRule?, idx: Int, left: Int, right: Int): Boolean

    /**
     * Reached from onBlock: first is the begin match and second the end match.
     */
    suspend fun runChainCallbacks(source: Session, owner: String, payload: Parent?, node: TextMateBeginEndRule?, flag: Int, first: Callback, second: Callback): Boolean

    /**
     * Reached from onBlockRange, with start and end as left and right.
     */
    suspend fun runChainRanges(source: Session, owner: String, payload: Parent?, node: TextMateBeginEndRule?, flag: Int, left: Int, right: Int): Boolean

    /**
     * Reached from onBlockBegin, with the begin match as callback.
     */
    suspend fun runChainFlaggedSimple(source: Session, owner: String, payload: Parent?, node: TextMateBeginEndRule?, flag: Int, callback: Callback): Boolean

    /**
     * Reached from onBlockEnd, with the end match as callback.
     */
    suspend fun runChainPlain(source: Session, owner: String, payload: Parent?, node: TextMateBeginEndRule?, flag: Int, callback: Callback): Boolean

    /**
     * Reached from onRoot; total receives the listener's index.
     */
    suspend fun runChainCount(source: Session, owner: String, payload: RootMarker?, total: Int): Boolean

    /**
     * Reached from onMatch, with a single-pattern rule's match.
     */
    suspend fun runChainQuery(source: Session, owner: String, payload: Parent?, node: PatternRule?, flag: Int, callback: RuleCallback): Boolean

    /**
     * Reached from onWhileContinue, with the while match.
     */
    suspend fun runChainGuarded(source: Session, owner: String, payload: Parent?, node: TextMateBeginWhileRule?, flag: Int, callback: Callback): Boolean

    override suspend fun onRoot(target: Session, line: String, state: RootMarker, index: Int): Boolean =
        runChainCount(target, line, state, index)

    override suspend fun onMatch(target: Session, line: String, stack: Parent, rule: PatternRule, index: Int, match: MatchResult): Boolean =
        runChainQuery(target, line, stack, rule, index, match)

    override suspend fun onBlockBegin(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, match: MatchResult): Boolean =
        runChainFlaggedSimple(target, line, stack, rule, index, match)

    override suspend fun onBlockRange(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, start: Int, end: Int): Boolean =
        runChainRanges(target, line, stack, rule, index, start, end)

    override suspend fun onBlockEnd(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, match: MatchResult): Boolean =
        runChainPlain(target, line, stack, rule, index, match)

    override suspend fun onBlock(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, beginMatch: MatchResult, endMatch: MatchResult): Boolean =
        runChainCallbacks(target, line, stack, rule, index, beginMatch, endMatch)

    override suspend fun onWhileBegin(target: Session, line: String, stack: Parent, rule: TextMateBeginWhileRule?, index: Int, match: MatchResult): Boolean =
        runChainSuspend(target, line, stack, rule, index, match)

    override suspend fun onWhileContinue(target: Session, line: String, stack: Parent, rule: TextMateBeginWhileRule?, index: Int, match: MatchResult): Boolean =
        runChainGuarded(target, line, stack, rule, index, match)

    override suspend fun onWhileLine(target: Session, line: String, stack: Parent, rule: TextMateBeginWhileRule?, index: Int, start: Int, end: Int): Boolean =
        runChainIndexed(target, line, stack, rule, index, start, end)
}
