/*
 * An abstract span base whose add hook checks the text for null and then defers to the base Span
 * hook. It adds no state, and its Companion has no members.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spannable;

import unnamed.Checks;
import unnamed.ConstructorMarker;

public abstract class FrameSpan extends Span {


    @Override
    public void onSpanAdded(Spannable text, int spanStart, int spanEnd, int semantics, boolean isFixedSpan) {
        Checks.checkNotNullParameter(text, "text");
        super.onSpanAdded(text, spanStart, spanEnd, semantics, isFixedSpan);
    }


    public static final FrameSpan.Companion Companion = new FrameSpan.Companion((ConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
