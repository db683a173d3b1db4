/*
 * Callback for spans that draw into a line's indent area, given the line offsets, the canvas, the
 * box geometry, the baseline and the pixels per millimetre.
 */
package com.daltalin.text.span;

import android.graphics.Canvas;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface IndentDrawSpan {
    void drawIndent(RenderContext renderContext, Spannable spannable, int lineStart, int lineEnd, Canvas canvas, float x, float yTop, float w, float h, float yBaseline, float yBottom, float pixelsPerMm);
}
