package app.highlight

import app.color.TextColor

/** How a token is shown: its style flags and colors, null where the theme sets none. */
data class TokenSettings(
    val bold: Boolean, val italic: Boolean, val underline: Boolean, val strikethrough: Boolean,
    val foreground: TextColor?, val background: TextColor?
)
