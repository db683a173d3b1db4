/*
 * Callback letting a span handle a key event at a text offset, returning a boolean result.
 */
package com.daltalin.text.span;

import android.view.KeyEvent;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface KeyEventSpan {
    boolean onKeyEvent(RenderContext renderContext, Spannable spannable, int actualOffset, KeyEvent holder);
}
