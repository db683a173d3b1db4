package app.text.cursor

/** How the cursor and the selection are coloured; null keeps the theme's colour. */
class CursorSettings(
    val overrideColor: Int? = null,
    val selectionColor: Int? = null
)
