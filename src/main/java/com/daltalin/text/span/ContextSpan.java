package com.daltalin.text.span;

import android.text.TextPaint;

import com.daltalin.text.Spanned;

import unnamed.RenderContext;

/**
 * ContextSpan updates the rendering context and paint of its text.
 */
public interface ContextSpan {
    /**
     * Receives the paint for this span's text, and may change the paint or the context.
     */
    void updateContext(RenderContext renderContext, Spanned tarText, TextPaint textPaint);
}
