/*
 * Root span type: each instance takes a unique id from a shared counter starting at 1 and hashes
 * by it. The attach, range-update and detach hooks do nothing, and getFlags returns 0, unless
 * overridden.
 */
package app.text.tree;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SpanBase {
    public static final AtomicLong idCounter = new AtomicLong(1);
    /**
     * The first instance gets 1, the next 2, and so on across all subclasses.
     */
    public long id = idCounter.getAndIncrement();
    public SpanBase selfRef = this;

    public int getFlags() {
        return 0;
    }

    public final long getSpanId() {
        // a copied instance still points at its original, so it gets a fresh id
        if (this.selfRef != this) {
            this.id = idCounter.getAndIncrement();
            this.selfRef = this;
        }
        return this.id;
    }

    public void attachSpan(app.editor.tasks.SpannableEditor text, int start, int end, int flags, boolean isInit) {
    }

    public void onRangeUpdate(app.editor.tasks.SpannableEditor text, int start, int end, boolean isEdit) {
    }

    public void onDetach(app.editor.tasks.SpannableEditor text) {
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getSpanId());
    }
}
