package app.callback

import matching.MatchResult

/** A match as the tokenizer hands it to its listeners. */
typealias Callback = MatchResult

/** The match of a single-pattern rule as the tokenizer hands it to its listeners. */
typealias RuleCallback = MatchResult
