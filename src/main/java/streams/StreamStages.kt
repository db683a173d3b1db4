/*
 * Gives each TokenizerListener callback a second name. Every default method passes its arguments
 * unchanged to the handler it wraps and returns that handler's Boolean. An implementer overrides
 * the TokenizerListener handlers, and a caller reaches the same code whichever name it uses, since
 * no default adds any logic.
 */
package streams

import app.marker.Parent
import app.marker.PatternRule
import app.marker.RootMarker
import app.marker.Session
import app.textmate.TextMateBeginEndRule
import app.textmate.TextMateBeginWhileRule
import app.tokenizer.TokenizerListener
import matching.MatchResult

/**
 * A tokenizer listener under the names of its stream stages: each stage is one step of the
 * tokenizer over a line and goes to the listener's handler of that step.
 */
interface StreamStages : TokenizerListener<Session> {
    /**
     * Receives the root marker and the index at which the tokenizer starts on the line.
     */
    suspend fun scan(target: Session, line: String, state: RootMarker, index: Int): Boolean =
        onRoot(target, line, state, index)

    suspend fun read(target: Session, line: String, stack: Parent, rule: PatternRule, index: Int, match: MatchResult): Boolean =
        onMatch(target, line, stack, rule, index, match)

    /**
     * merge, resolve and flush cover a begin/end rule: its begin match, its end match, and a whole
     * block with both matches.
     */
    suspend fun merge(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, match: MatchResult): Boolean =
        onBlockBegin(target, line, stack, rule, index, match)

    /**
     * Gets plain start and end offsets in place of a match result.
     */
    suspend fun close(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, start: Int, end: Int): Boolean =
        onBlockRange(target, line, stack, rule, index, start, end)

    suspend fun resolve(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, match: MatchResult): Boolean =
        onBlockEnd(target, line, stack, rule, index, match)

    suspend fun flush(target: Session, line: String, stack: Parent, rule: TextMateBeginEndRule?, index: Int, beginMatch: MatchResult, endMatch: MatchResult): Boolean =
        onBlock(target, line, stack, rule, index, beginMatch, endMatch)

    /**
     * convert, emit and write are the begin/while counterparts: begin, a while match on a further
     * line, and that line's range.
     */
    suspend fun convert(target: Session, line: String, stack: Parent, rule: TextMateBeginWhileRule?, index: Int, match: MatchResult): Boolean =
        onWhileBegin(target, line, stack, rule, index, match)

    suspend fun emit(target: Session, line: String, stack: Parent, rule: TextMateBeginWhileRule?, index: Int, match: MatchResult): Boolean =
        onWhileContinue(target, line, stack, rule, index, match)

    suspend fun write(target: Session, line: String, stack: Parent, rule: TextMateBeginWhileRule?, index: Int, start: Int, end: Int): Boolean =
        onWhileLine(target, line, stack, rule, index, start, end)
}
