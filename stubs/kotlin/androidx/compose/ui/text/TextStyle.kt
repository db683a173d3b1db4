// Stand-in for Compose UI's TextStyle for Kotlin callers: keeps the colours, size and font a caller set; nothing is drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

class TextStyle(
    val color: Color = Color(Color.Unspecified),
    val fontSize: Long = TextUnit.Unspecified,
    val fontFamily: FontFamily? = null,
    val background: Color = Color(Color.Unspecified),
) {
    override fun toString() =
        "TextStyle(color=$color, background=$background, fontSize=${TextUnit.value(fontSize)}.sp, fontFamily=$fontFamily)"

    companion object {
        val Default = TextStyle()
    }
}
