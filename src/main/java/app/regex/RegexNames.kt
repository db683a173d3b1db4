/*
 * Names matching.BasePattern and matching.MatchResult here; RegexMatch and MatchRegion both denote
 * MatchResult.
 */
package app.regex

typealias RegexPattern = matching.BasePattern
typealias RegexMatch = matching.MatchResult
typealias MatchRegion = matching.MatchResult
