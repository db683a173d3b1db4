package com.daltalin.text.span;

import com.daltalin.text.Spanned;
import com.daltalin.text.rendering.Renderer;

import unnamed.RenderContext;

/**
 * BlockSpan represents a chunk of span that is rendered by the {@link Renderer} returned from
 * {@link #render(RenderContext, Spanned)}.
 */
public interface BlockSpan {
    /**
     * Returns the renderer that draws this span's whole block.
     */
    Renderer render(RenderContext renderContext, Spanned spanned_text);
}
