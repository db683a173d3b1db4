/*
 * Callback letting a span handle a touch event on its text, returning a boolean result.
 */
package com.daltalin.text.span;

import android.view.MotionEvent;

import com.daltalin.text.Spannable;

import unnamed.RenderContext;

public interface TouchEventSpan {

     boolean onTouchEvent(RenderContext renderContext, Spannable spanText, MotionEvent ev);
}
