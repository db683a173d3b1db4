package app.marker

import app.pattern.Listener
import app.pattern.MatchOrder
import app.pattern.RulePattern
import app.textmate.TextMateBeginEndRule
import app.textmate.TextMateBeginWhileRule
import flow.ScopeChannel

/** What a Parent on the tokenizer stack stands for: a rule, or one state of a region rule. */
interface RuleAnchor

/** The state below every other: the grammar's own scope. */
object RootMarker : RuleAnchor {
    override fun toString(): String = "RootMarker"
}

/** The begin match of a begin/end rule. */
class StartMarker(@JvmField val rule: TextMateBeginEndRule, @JvmField val pattern: RulePattern) : RuleAnchor {
    fun matcher(text: String): Listener = pattern.matcher(text)
}

/** The text between the begin and end matches of a begin/end rule, where its patterns apply. */
class ContentMarker(@JvmField val rule: TextMateBeginEndRule) : RuleAnchor

/** The end match of a begin/end rule. */
class EndMarker(@JvmField val rule: TextMateBeginEndRule, @JvmField val pattern: RulePattern) : RuleAnchor {
    fun matcher(text: String): Listener = pattern.matcher(text)
}

/** The begin match of a begin/while rule. */
class BeginMarker(@JvmField val rule: TextMateBeginWhileRule, @JvmField val pattern: RulePattern) : RuleAnchor {
    fun matcher(text: String): Listener = pattern.matcher(text)
}

/** The while match that keeps a begin/while rule open on each further line. */
class WhileMarker(@JvmField val rule: TextMateBeginWhileRule, @JvmField val pattern: RulePattern) : RuleAnchor {
    fun matcher(text: String): Listener = pattern.matcher(text)
}

/** Whether a region's end is tried before (END_FIRST) or after (END_LAST) its inner patterns. */
enum class Rigidity { END_FIRST, END_LAST }

/** A rule that can be matched: its key, how strongly it ranks, and its matcher over a text. */
abstract class CompiledRule : RuleAnchor {
    abstract fun getKey(): String

    abstract fun getStrength(): Int

    abstract fun isExclusive(): Boolean

    abstract fun getMatchOrder(): MatchOrder

    abstract fun matcher(text: String): Listener
}

/** A rule made of one pattern. */
open class PatternRule(
    private val key: String,
    @JvmField val pattern: RulePattern,
    private val strength: Int,
    private val exclusive: Boolean,
    private val matchOrder: MatchOrder,
    @JvmField val flags: Int
) : CompiledRule() {
    override fun getKey(): String = key

    override fun getStrength(): Int = strength

    override fun isExclusive(): Boolean = exclusive

    override fun getMatchOrder(): MatchOrder = matchOrder

    override fun matcher(text: String): Listener = pattern.matcher(text)
}

/** One line being tokenized: styled ranges are sent through scope for target and text. */
class Session {
    @JvmField
    var scope: ScopeChannel? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var text: Any? = null

    @JvmField
    var attributes: Any? = null

    @JvmField
    var index: Int = 0
}
