/*
 * A tree node tied to the TextSpan that tree.text finds for its SpanKey. Its range starts at the
 * span's recorded bounds, its mapped positions are read live from the span, and it counts as
 * mapped until the span is removed.
 */
package app.text.tree;

import editor.TextSpan;

public final class SpanNode extends RangeNode {

    public final SpanKey key;
    public final TreeSpan tree;
    public final TextSpan span;

    public SpanNode(TreeSpan tree, SpanKey key) {
        super(tree);
        this.tree = tree;
        this.key = key;
        var entry = tree.text.findSpan(key);
        this.span = entry;
        setRange(entry.record.start, entry.record.end);
    }

    @Override
    public final void onParentChanging(RangeNode newParent) {
        // Clear the observers when a removed span is detached
        if (newParent == null && span.isRemoved()) {
            observers.clear();
        }
    }

    @Override
    public final int getMappedEnd() {
        return span.getEnd();
    }

    @Override
    public final int getMappedStart() {
        return span.getStart();
    }

    @Override
    public final boolean isMapped() {
        return !span.isRemoved();
    }

    @Override
    public final void reattach() {
        TreeSpan.updateSpanTree(tree, this);
    }

    @Override
    public final void onDetached() {
        var parent = this.parent;
        var key = this.key;
        var tree = this.tree;
        // On attach, the node is stored in tree.spanPool under its span id. On detach, it leaves
        // the pool only if its span is removed.
        if (parent != null) {
            tree.spanPool.put(key.getSpanId(), this);
        } else if (span.isRemoved()) {
            tree.spanPool.remove(key.getSpanId());
        }
    }

    @Override
    public final String toString() {
        return "Span[" + key + ", " + getStart() + ", " + getEnd() + ']';
    }
}
