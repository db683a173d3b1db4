package styledtext

import app.syntax.TextStyle

/** Builds a text from pieces, each kept with the style it is shown in. */
class TextBuilder {
    private val text = StringBuilder()
    @JvmField val styles = ArrayList<StyledRange>()

    class StyledRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val style: TextStyle)

    fun append(piece: String, style: TextStyle) {
        styles.add(StyledRange(text.length, text.length + piece.length, style))
        text.append(piece)
    }

    override fun toString(): String = text.toString()
}
