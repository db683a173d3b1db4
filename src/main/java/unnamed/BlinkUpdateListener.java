package unnamed;

import android.animation.ValueAnimator;

import com.daltalin.text.Spannable;
import com.daltalin.text.span.BlinkSpan;

import java.util.List;

/**
 * Turns the blink animator's value into the text's visible flag: shown in the first half of each
 * period, hidden in the second. When the flag flips, every BlinkSpan is set again on its range, so
 * the span watchers redraw it.
 */
public final class BlinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Spannable text;

    public BlinkUpdateListener(Spannable text) {
        this.text = text;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Boolean visible = ((Integer) animator.getAnimatedValue()) < 50;
        SpanState state = SpanStates.of(text);
        if (visible.equals(state.put(BlinkSpan.getVisibleKey(), visible))) {
            return;
        }
        List<BlinkSpan> spans = text.getSpans(0, text.length(), BlinkSpan.class);
        for (BlinkSpan span : spans) {
            text.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
        }
    }
}
