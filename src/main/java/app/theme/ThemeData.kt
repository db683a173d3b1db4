package app.theme

import app.color.TextColor
import app.highlight.TokenSettings

/** A color theme as read from its JSON file. */
data class ThemeData(
    val name: String?, val include: String?, val colors: Map<String, TextColor>, val rules: List<TokenRule>,
    val semanticHighlighting: Boolean, val semanticTokenColors: Map<String, TokenSettings>
)
