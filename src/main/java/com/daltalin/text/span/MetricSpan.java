/*
 * A control span that measures its text using the render context and a paint.
 */
package com.daltalin.text.span;

import android.text.TextPaint;

import com.daltalin.text.Spanned;

import unnamed.RenderContext;

public interface MetricSpan extends ControlSpan {
    void measure(RenderContext renderContext, Spanned spanned_text, TextPaint textPaint);
}
