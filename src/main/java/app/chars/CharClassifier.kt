package app.chars

object CharClassifier {
    /** Whitespace of any kind, line breaks included (Character.isWhitespace or a space character). */
    @JvmStatic
    fun isHorizontalSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)
}
