/*
 * Callback through which an inline span supplies the Renderer for its text.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;
import com.daltalin.text.rendering.Renderer;

import unnamed.RenderContext;

public interface InlineSpan {
    Renderer render(RenderContext renderContext, Spanned spannedText);
}
