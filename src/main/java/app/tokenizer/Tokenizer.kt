/*
 * Declares aliases that name the marker types as tokenizer states, and the listener that a
 * tokenizer notifies at each step over a line. Every callback is a suspend function returning
 * whether it handled the step. Each callback other than onRoot receives the target, the line, the
 * current state stack, a rule and the line index.
 */
package app.tokenizer

import app.marker.BeginMarker
import app.marker.ContentMarker
import app.marker.EndMarker
import app.marker.Parent
import app.marker.PatternRule
import app.marker.RootMarker
import app.marker.Session
import app.marker.StartMarker
import app.marker.WhileMarker
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import matching.MatchResult

typealias StateStack = Parent
typealias TokenSink = Session
typealias RootState = RootMarker
typealias BeginState = StartMarker
typealias ContentState = ContentMarker
typealias EndState = EndMarker
typealias WhileBeginState = BeginMarker
typealias WhileState = WhileMarker
typealias MatchTarget = PatternRule

/**
 * Told of each step the tokenizer takes over a line: the root, a match, a begin/end block and its
 * parts, a begin/while region and its lines. Each returns whether it handled the step.
 */
interface TokenizerListener<T> {
    /**
     * onRoot gets the root state itself rather than a stack, and no rule or match.
     */
    suspend fun onRoot(target: T, line: String, state: RootState, index: Int): Boolean

    suspend fun onMatch(target: T, line: String, stack: StateStack, rule: MatchTarget, index: Int, match: MatchResult): Boolean

    /**
     * The block and while callbacks take a nullable rule, unlike onMatch.
     */
    suspend fun onBlockBegin(target: T, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, match: MatchResult): Boolean

    /**
     * This callback gets integer start and end in place of a MatchResult, as onWhileLine does.
     */
    suspend fun onBlockRange(target: T, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, start: Int, end: Int): Boolean

    suspend fun onBlockEnd(target: T, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, match: MatchResult): Boolean

    /**
     * Receives the begin and end matches together in one call.
     */
    suspend fun onBlock(target: T, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, beginMatch: MatchResult, endMatch: MatchResult): Boolean

    suspend fun onWhileBegin(target: T, line: String, stack: StateStack, rule: BeginWhileRule?, index: Int, match: MatchResult): Boolean

    suspend fun onWhileContinue(target: T, line: String, stack: StateStack, rule: BeginWhileRule?, index: Int, match: MatchResult): Boolean

    suspend fun onWhileLine(target: T, line: String, stack: StateStack, rule: BeginWhileRule?, index: Int, start: Int, end: Int): Boolean
}
