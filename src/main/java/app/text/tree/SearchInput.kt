package app.text.tree

import app.editor.tasks.SpannableEditor
import app.text.draw.DrawContext
import app.text.rendering.RenderContext
import app.text.rendering.RenderNode

/** A span that draws with the text: before it, over each renderer of it, and after it. */
interface SearchInput {
    fun onDrawBefore(context: RenderContext, text: SpannableEditor, canvas: DrawContext)

    fun drawSpan(context: RenderContext, text: SpannableEditor, render: RenderNode, canvas: DrawContext)

    fun onDrawAfter(context: RenderContext, text: SpannableEditor, canvas: DrawContext)
}
