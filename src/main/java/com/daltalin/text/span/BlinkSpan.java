/*
 * A span with no state of its own that makes text blink by painting it transparent while a
 * per-text visibility flag is false. On each appearance update for Spannable text, it starts one
 * looping animator the first time and keeps it in that text's span state. It then reads the
 * visibility flag from the same state. The animator's update listener receives the text, and this
 * class itself only reads the flag.
 */
package com.daltalin.text.span;

import android.animation.ValueAnimator;
import android.text.TextPaint;
import android.view.animation.LinearInterpolator;

import com.daltalin.text.Spannable;
import com.daltalin.text.Spanned;

import unnamed.AnimatedSpanBase;
import unnamed.BlinkUpdateListener;
import unnamed.Checks;
import unnamed.ConstructorMarker;
import unnamed.RenderContext;
import unnamed.SpanState;
import unnamed.SpanStates;

public final class BlinkSpan extends AnimatedSpanBase implements AppearanceSpan {

    public static final String getVisibleKey() {
        return BlinkSpan.visibleKey;
    }

    @Override
    public int getPriority() {
        // The value is fixed when the instance is created, so later changes to the inherited
        // priority are not reflected here.
        return typeFlags;
    }
    // inherited priority with this span's type bit set
    public final int typeFlags = super.getPriority() | 0x1000000;


    @Override
    public boolean equals(Object o) {
        // Every BlinkSpan equals every other, which matches the constant "Blink" text form that
        // feeds the hash.
        return o instanceof BlinkSpan;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }



    @Override
    public void updateAppearance(RenderContext context, Spanned text, TextPaint textPaint) {
        boolean visible = true;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(textPaint, "paint");
        // For text that is not Spannable, the method does nothing beyond the null checks, so the
        // paint keeps its colour.
        Spannable spannableText = (Spannable) (!(text instanceof Spannable) ? null : text);
        if (spannableText != null) {
            final Spannable textInput = spannableText;
            // the animator is created once per text and kept in its span state
            if (SpanStates.of(spannableText).get(animatorKey) == null) {
                // Counts from 0 to 100 linearly over 1000 ms and restarts without end; the
                // listener is handed the text.
                ValueAnimator blinkAnimator = ValueAnimator.ofInt(new int[] {0, 100});
                blinkAnimator.setDuration(1000L);
                blinkAnimator.setInterpolator(new LinearInterpolator());
                blinkAnimator.setRepeatCount(ValueAnimator.INFINITE);
                blinkAnimator.setRepeatMode(ValueAnimator.RESTART);
                blinkAnimator.addUpdateListener(new BlinkUpdateListener(textInput));
                blinkAnimator.start();
                SpanState animatorState = SpanStates.of(textInput);
                String key = animatorKey;
                Checks.checkNotNullExpressionValue(blinkAnimator, "blinkAnimator");
                // Storing the animator under animatorKey makes later calls skip creation, so each
                // text gets one animator.
                animatorState.put(key, blinkAnimator);

            }

            SpanState spannableSpanState = SpanStates.of(spannableText);
            String visibleKey = BlinkSpan.visibleKey;
            // Visibility comes from the same span state; with no entry, the text counts as
            // visible.
            Boolean visibleObj = (Boolean) spannableSpanState.get(visibleKey);
            if (visibleObj == null) {
                visibleObj = visible;
            }

            boolean textVisible = visibleObj;
            if (!textVisible) {
                // Colour 0 is fully transparent, so the glyphs are drawn invisibly while the flag
                // is false.
                textPaint.setColor(0);
            }
        }
    }


    @Override
    public String toString() {
        return "Blink";
    }


    public static String animatorKey;
    public static String visibleKey;
    public static final BlinkSpan.Companion Companion = new BlinkSpan.Companion((ConstructorMarker)null);

    static {
        animatorKey = "com.daltalin.text.key.BLINK_ANIMATOR";
        visibleKey = "com.daltalin.text.key.BLINK_VISIBLE";
    }
    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
