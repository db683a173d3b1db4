package app.text.tree

import app.editor.tasks.SpannableEditor
import app.text.draw.DrawContext
import app.text.rendering.RenderContext
import app.text.rendering.RenderNode

/** A span that draws in the gutter beside each renderer of the text, such as line numbers. */
interface TreeElement {
    fun drawLineNumbers(context: RenderContext, text: SpannableEditor, render: RenderNode, canvas: DrawContext)
}
