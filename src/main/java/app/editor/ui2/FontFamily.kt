@file:JvmName("FontFamilies")

package app.editor.ui2

/** The editor fonts, in the order the font picker lists them, each with the id it is saved under. */
enum class FontFamily(val id: String) {
    JETBRAINS_MONO("jetbrains-mono"),
    MONOSPACE("monospace"),
    SANS_SERIF("sans-serif"),
    SERIF("serif"),
    DEFAULT("default");

    companion object
}

/** The font saved under an id; an unknown or missing id is the default font, JetBrains Mono. */
fun parse(id: String?): FontFamily = FontFamily.entries.firstOrNull { it.id == id } ?: FontFamily.JETBRAINS_MONO
