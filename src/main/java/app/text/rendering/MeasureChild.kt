package app.text.rendering

/** The body of a block renderer: it holds the block's child renderers and stacks them. */
class MeasureChild(context: EscapeSequence) : RenderNode(context)
