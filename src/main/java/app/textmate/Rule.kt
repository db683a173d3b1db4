package app.textmate

import app.marker.RuleRegistry

/** An include: a rule that stands for the rules of another name (#name, $self, $base or a scope). */
data class LanguageBase(@JvmField val include: String) : TextMateRule

/** A grammar: its scope name and its top-level patterns. */
class TextMateGrammar(val scopeName: String?, val patterns: List<Any?>)

/** A language's grammar configuration, and the rules its grammar tries in each state. */
class GrammarConfig(val grammar: TextMateGrammar) {
    val registry = RuleRegistry()
}

typealias MatchRule = TextMatePatternRule
typealias BeginEndRule = TextMateBeginEndRule
typealias Callback = TextMateBeginEndRule
typealias BeginWhileRule = TextMateBeginWhileRule
typealias ReferenceRule = LanguageBase
typealias Capture = CaptureEntry
typealias TextMateLanguage = GrammarConfig
