package app.buffer

import matching.MatchResult

/** A match of a while or single-pattern rule as the priority runner hands it on. */
typealias Listener = MatchResult

/** A match of a begin/end rule as the priority runner hands it on. */
typealias TextBuffer = MatchResult
