/*
 * Base node of a range tree over tree.text. Each node keeps start and end, the previous pair,
 * timestamps and a parent. setParent and setRange notify every NodeListener in tree.children.
 * Subclasses supply mapped positions, mapping state, reattach, and the onParentChanging and
 * onDetached hooks.
 */
package app.text.tree;

import java.util.HashMap;

import app.editor.tasks.SourceEdits;
import app.text.rendering.SpanGroup;
import app.util2.TreeElement;

public abstract class RangeNode extends TreeElement<RangeNode> {

    public final TreeSpan tree;

    // Should never exceed length of the tree doc
    public int start, end;

    public int oldStart, oldEnd;
    public RangeNode parent;

    public long updateTime;
    public long attachTime;

    public final SpanGroup<RangeNode> observers;

    public final long createdNanos;

    public final HashMap attributes;

    public RangeNode(TreeSpan tree) {
        this.tree = tree;
        // -1 marks an unset bound; getStart and getEnd throw while it remains.
        start = -1;
        end = -1;
        oldStart = -1;
        oldEnd = -1;
        createdNanos = System.nanoTime();
        attributes = new HashMap<>();
        this.observers = new SpanGroup(this);
    }

    public void onParentChanging(RangeNode newParent) {
    }

    public final int getEnd() {
        var value = end;
        if (value == -1) {
            throw new IllegalStateException("the ending point hasn't been set");
        }
        return value;
    }

    public final int getStart() {
        var value = start;
        if (value == -1) {
            throw new IllegalStateException("the starting point hasn't been set");
        }
        return value;
    }

    public abstract int getMappedEnd();

    public abstract int getMappedStart();

    /**
     * Equality is identity, so two nodes with equal ranges still compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    public abstract boolean isMapped();

    // Called after the parent has been set or cleared
    public void onDetached() {

    }

    public final void setParent(RangeNode parent) {
        // A non-null parent throws whenever one is already set, even if it is the same parent, so
        // a move takes setParent(null) followed by the new parent. Passing null to a detached node
        // returns without any callbacks.
        if (this.parent != null && parent != null) {
            throw new IllegalStateException("Remove the node from its parent first");
        }
        if (this.parent == parent) {
            return;
        }
        // onParentChanging runs before the field changes, so it still sees the old parent.
        // onDetached runs after the listeners, on both attach and detach.
        onParentChanging(parent);
        var p = this.parent;
        this.parent = parent;
        if (parent != null) {
            attachTime = System.nanoTime();
            for (var listener : tree.children) {
                listener.onAttached(parent, this);
            }
        } else {
            for (var listener : tree.children) {
                listener.onDetachedFrom(p, this);
            }
        }
        onDetached();
    }

    public final void setRange(int start, int end) {
        var tree = this.tree;
        // checkRange validates against tree.text first. An unchanged range returns early, so
        // oldStart, oldEnd and updateTime change only on a real change. Listeners are not told
        // about the first assignment from -1.
        SourceEdits.checkRange(start, end, tree.text);
        var ostart = this.start;
        if (start == ostart && end == this.end) {
            return;
        }
        var oend = this.end;
        this.start = start;
        this.end = end;
        oldStart = ostart;
        oldEnd = oend;
        updateTime = System.nanoTime();
        if (ostart != -1) {
            for (var child : tree.children) {
                child.onRangeChanged(this);
            }
        }
    }

    public abstract void reattach();
}
