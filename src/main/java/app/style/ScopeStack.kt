package app.style

import app.highlight.TokenSettings
import app.theme.TextMateTheme

/** A scope name and the scopes it stands in, outermost first. */
class ScopeStack(val name: String, val parents: List<String>)

/**
 * The settings of the theme rule that fits stack best, or null. A selector such as "meta.tag
 * string.quoted" fits when its last part is name or a prefix of it ending at a dot, and its other
 * parts fit parents in order. The longer last part wins, then more parts; on a tie the later rule.
 */
fun resolveStyle(stack: ScopeStack, theme: TextMateTheme): TokenSettings? {
    var best: TokenSettings? = null
    var bestLength = -1
    var bestDepth = -1
    for (rule in theme.rules) {
        for (selector in rule.scopes) {
            for (alternative in selector.split(',')) {
                val parts = alternative.trim().split(' ').filter { it.isNotEmpty() }
                if (parts.isEmpty() || !scopeFits(parts.last(), stack.name) || !parentsFit(parts, stack.parents)) {
                    continue
                }
                val length = parts.last().length
                if (length > bestLength || (length == bestLength && parts.size >= bestDepth)) {
                    best = rule.settings
                    bestLength = length
                    bestDepth = parts.size
                }
            }
        }
    }
    return best
}

private fun scopeFits(selector: String, scope: String): Boolean =
    scope == selector || (scope.startsWith(selector) && scope[selector.length] == '.')

private fun parentsFit(parts: List<String>, parents: List<String>): Boolean {
    var next = 0
    for (i in 0 until parts.size - 1) {
        while (next < parents.size && !scopeFits(parts[i], parents[next])) {
            next++
        }
        if (next == parents.size) {
            return false
        }
        next++
    }
    return true
}
