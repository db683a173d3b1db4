/*
 * Span that counts range captures: each captureRange call bumps a counter, and the edit and reset
 * callbacks do nothing. Its flags are fixed at 71.
 */
package app.text.tree;

import app.editor.tasks.SpannableText;

public final class CountingSpan extends TextSpan implements LayoutListener, SpanMarkerType {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Volatile, so reads on other threads see the latest count.
     */
    public volatile int updateCount;

    @Override
    public void onBeforeEdit(SpannableText text) {
    }

    @Override
    public void resetRange(SpannableText text, int start, int leadingCount, int trailingCount) {
    }

    @Override
    public void captureRange(SpannableText text, int start, int leadingCount, int trailingCount) {
        ++this.updateCount;
    }

    @Override
    public int getFlags() {
        return 71;
    }
}
