package com.daltalin.text.span;

import android.text.TextPaint;

import com.daltalin.text.Spanned;

import unnamed.RenderContext;

/**
 * AppearanceSpan changes the visual appearance of text by modifying the {@link TextPaint}.
 */
public interface AppearanceSpan extends ControlSpan {
    /**
     * Updates the paint used for the text of the span.
     *
     * @param renderContext The render context
     * @param text Instance of text that encloses the span.
     * @param textPaint TextPaint to modify the appearance
     */
    void updateAppearance(RenderContext renderContext, Spanned text, TextPaint textPaint);
}
