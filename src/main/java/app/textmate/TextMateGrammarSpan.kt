/*
 * Connects a TextMate grammar and theme to the span-handler callbacks by forwarding each callback
 * to a TaggedHolder built from the same config and theme. Each handler passes its arguments
 * through unchanged and casts the helper's result to Boolean. Every instance starts from the
 * companion's shared sentinel state, and registerRules copies the grammar registry's rules into
 * the receiving registry.
 */
package app.textmate

import app.callback.Callback
import app.marker.PatternRule
import app.marker.RootMarker
import app.marker.RuleRegistry
import app.marker.Session
import app.marker.SpanHandler
import app.marker.Parent
import app.tagged.TaggedHolder
import app.text.tree.FileEntry
import app.theme.TextMateTheme as Theme

/**
 * As a data class, equality and hashing use only config and theme, while helper and initialValue,
 * declared in the body, are ignored.
 */
data class TextMateGrammarSpan(
    val config: GrammarConfig,
    val theme: Theme
) : SpanHandler(),
    FileEntry {

    /**
     * Built once per instance from the constructor values, and every handler below delegates to
     * it.
     */
    private val helper: TaggedHolder = TaggedHolder(config, theme)

    private val initialValue: Any = NO_VALUE

    /**
     * Returns the companion sentinel, so the initial states of any two spans are the same object.
     */
    override fun createInitialState(): Any? {
        return initialValue
    }

    override suspend fun handleSpanChange(
        session: Session,
        line: String,
        parent: Parent,
        rule: TextMateBeginWhileRule,
        offset: Int,
        callback: Callback
    ): Boolean {
        // If the helper returns anything but a Boolean, the cast throws ClassCastException, and
        // the other handlers follow the same pattern.
        return helper.onWhileBegin(session, line, parent, rule, offset, callback) as Boolean
    }

    override suspend fun handleSpanRangeChange(
        session: Session,
        line: String,
        parent: Parent,
        rule: TextMateBeginWhileRule,
        offset: Int,
        length: Int,
        captureId: Int
    ): Boolean {
        return helper.onWhileLine(session, line, parent, rule, offset, length, captureId) as Boolean
    }

    override suspend fun handleSpanRangeUpdate(
        session: Session,
        line: String,
        parent: Parent,
        rule: TextMateBeginEndRule,
        offset: Int,
        start: Callback,
        end: Callback
    ): Boolean {
        return helper.onBlock(session, line, parent, rule, offset, start, end) as Boolean
    }

    override suspend fun handleTagChange(
        session: Session,
        line: String,
        rule: RootMarker,
        offset: Int
    ): Boolean {
        return helper.onRoot(session, line, rule, offset) as Boolean
    }

    override suspend fun handleRuleChange(
        session: Session,
        line: String,
        parent: Parent,
        rule: PatternRule,
        offset: Int,
        callback: Callback
    ): Boolean {
        return helper.onMatch(session, line, parent, rule, offset, callback) as Boolean
    }

    override suspend fun handleTagUpdate(
        session: Session,
        line: String,
        parent: Parent,
        rule: TextMateBeginWhileRule,
        offset: Int,
        callback: Callback
    ): Boolean {
        return helper.onWhileContinue(session, line, parent, rule, offset, callback) as Boolean
    }

    override fun RuleRegistry.registerRules() {
        // helper.primary must be a GrammarConfig, or the cast throws before any rule is copied.
        val primary = (helper.primary as GrammarConfig).registry
        // The flag is set even when the registry holds no rules.
        dirty = true
        // Copy every rule of the grammar's registry, keyed by its parent and index.
        for (list in primary.rulesByParent.values) {
            for ((key, value) in list.index) {
                for (rule in value) {
                    putRule(list.parent, key, rule)
                }
            }
        }
    }

    companion object {

        // Shared initial state for all spans.
        val NO_VALUE: Any = Any()
    }
}
