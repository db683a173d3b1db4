package app.textmate

import app.marker.RuleAnchor

/** A grammar rule as it stands on the tokenizer stack. */
interface Rule : RuleAnchor

/** An include: a rule that stands for the rules of another name (#name, $self, $base or a scope). */
data class LanguageBase(@JvmField val include: String) : TextMateRule

/** A grammar: its scope name and its top-level patterns. */
class TextMateGrammar(val scopeName: String?, val patterns: List<Any?>)

/** A language's grammar configuration. */
class GrammarConfig(val grammar: TextMateGrammar)

typealias MatchRule = TextMatePatternRule
typealias BeginEndRule = TextMateBeginEndRule
typealias BeginWhileRule = TextMateBeginWhileRule
typealias ReferenceRule = LanguageBase
typealias Capture = CaptureEntry
typealias TextMateLanguage = GrammarConfig
