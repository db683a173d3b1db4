package app.marker;

import app.editor.tasks.SpannableEditor;
import app.text.tree.CountingSpan;
import checks.Equality;
import java.util.ArrayList;

/**
 * Tracks marker spans inserted into a [SpannableEditor].
 *
 * @param id       The id of the editor.
 * @param store    The store with all the spans.
 * @param registry The registry.
 */
public final class SpanTracker {

    public long stamp;

    public final Long id;

    public final SpannableEditor store;

    public final SpanRegistry registry;

    public final ArrayList<PendingSpan> pending;

    public TrackedEntry[] entries;

    public final CountingSpan tracker;

    public SpanTracker(final Long id, final SpannableEditor store, final SpanRegistry registry) {
        Equality.checkNotNull("registry", registry);
        this.id = id;
        this.store = store;
        this.registry = registry;
        pending = new ArrayList<>();
        // entries starts as an empty array rather than null.
        entries = new TrackedEntry[0];
        // Static read; the value itself is not used.
        int spanState = CountingSpan.DEFAULT_INDEX;

        var span = (CountingSpan) store.firstSpanOf(CountingSpan.class);

        // An existing CountingSpan on the store is reused, so every tracker built on the same
        // store shares it; a new one is attached at 0 only when none is found.
        if (span == null) {
            span = new CountingSpan();
            store.attachSpan(span, 0);
        }

        tracker = span;
    }

}
