// Stand-in for Compose UI's FontFamily and Font(resId) for Kotlin callers: a family is its name or its fonts; nothing is drawn.
package androidx.compose.ui.text.font

class FontFamily internal constructor(private val name: String) {
    override fun toString() = name

    companion object {
        val Default = FontFamily("FontFamily.Default")
        val SansSerif = FontFamily("FontFamily.SansSerif")
        val Serif = FontFamily("FontFamily.Serif")
        val Monospace = FontFamily("FontFamily.Monospace")
    }
}

/** A font from the app's resources. */
class Font(val resId: Int) {
    override fun toString() = "Font(resId=0x" + Integer.toHexString(resId) + ")"
}

fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.joinToString(prefix = "FontFamily(", postfix = ")"))
