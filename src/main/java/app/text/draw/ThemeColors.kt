package app.text.draw

/** Colours the renderers start with before a theme or the settings give one. */
object ThemeColors {
    const val lineNumber: Int = 0xff808080.toInt()
}
