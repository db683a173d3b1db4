package app.text.rendering

/** The root of a text's render tree: the top-level renderers are its children. */
open class LanguageBase(context: RenderContext) : RenderNode(context)
