package app.text.rendering

/** Something that renders itself and hands back what it rendered. */
fun interface TextRenderer {
    fun render(): Any?
}
