package app.text.cursor

import style.ArgbColor

/** How the cursor and the selection are coloured; null keeps the theme's colour. */
class CursorSettings(
    @JvmField val overrideColor: ArgbColor? = null,
    @JvmField val selectionColor: ArgbColor? = null
)
