package app.theme

import app.highlight.TokenSettings

/** A theme rule: the settings given to the tokens of its scopes. */
data class TokenRule(val name: String?, val scopes: List<String>, val settings: TokenSettings)
