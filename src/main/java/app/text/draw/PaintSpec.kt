package app.text.draw

/** The paint settings a renderer keeps between draws; DrawContext.toNative applies them. */
class PaintSpec {
    var color: Int = 0
    var strokeWidth: Float = 1.0f
}
