package app.marker

import app.callback.Callback
import app.textmate.TextMateBeginEndRule
import app.textmate.TextMateBeginWhileRule

/**
 * One handler of a stage chain: each step of the tokenizer reaches the handle method for its kind,
 * which returns true when it consumed the step. A handler consumes nothing unless it overrides.
 */
abstract class SpanHandler {
    /** The state a line starts from before this handler saw anything. */
    open fun createInitialState(): Any? = null

    /** Adds this handler's rules to the registry. */
    open fun RuleRegistry.registerRules() {
    }

    open suspend fun handleSpanChange(session: Session, line: String, parent: Parent, rule: TextMateBeginWhileRule, offset: Int, callback: Callback): Boolean = false

    open suspend fun handleSpanRangeChange(session: Session, line: String, parent: Parent, rule: TextMateBeginWhileRule, offset: Int, length: Int, captureId: Int): Boolean = false

    open suspend fun handleSpanRangeUpdate(session: Session, line: String, parent: Parent, rule: TextMateBeginEndRule, offset: Int, start: Callback, end: Callback): Boolean = false

    open suspend fun handleTagChange(session: Session, line: String, rule: RootMarker, offset: Int): Boolean = false

    open suspend fun handleRuleChange(session: Session, line: String, parent: Parent, rule: PatternRule, offset: Int, callback: Callback): Boolean = false

    open suspend fun handleTagUpdate(session: Session, line: String, parent: Parent, rule: TextMateBeginWhileRule, offset: Int, callback: Callback): Boolean = false
}
