package com.daltalin.text.span;

import android.graphics.Canvas;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

/**
 * Draws behind and in front of the span's text. Both calls get the Spannable that holds the span
 * and the target canvas.
 */
public interface CanvasSpan {

    /**
     * Draws the background of the span.
     *
     * @param renderContext the render context
     * @param text Spannable that holds the span.
     * @param canvas Instance of {@link Canvas Canvas}
     */
     void drawBackground(RenderContext renderContext, Spannable text, android.graphics.Canvas canvas);

    /**
     * Draws the foreground of the span.
     *
     * @param renderContext the render context
     * @param text Spannable that holds the span.
     * @param canvas Instance of {@link Canvas Canvas}
     */
     void drawForeground(RenderContext renderContext, Spannable text, android.graphics.Canvas canvas);
}
