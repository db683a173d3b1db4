/*
 * The tree's root node, spanning 0 to the text length. It is always mapped and maps to the whole
 * current text. It reattaches through TreeSpan.updateSpanTree and rejects parents by throwing from
 * onDetached.
 */
package app.text.tree;

public final class RootNode extends RangeNode {

    public final TreeSpan tree;
    public final boolean attached;

    public RootNode(TreeSpan tree) {
        super(tree);
        this.tree = tree;
        this.attached = true;
        setRange(0, tree.text.length());
    }

    @Override
    public final int getMappedEnd() {
        return tree.text.length();
    }

    @Override
    public final int getMappedStart() {
        return 0;
    }

    @Override
    public final boolean isMapped() {
        return attached;
    }

    @Override
    public final void reattach() {
        TreeSpan.updateSpanTree(tree, this);
    }

    @Override
    public final void onDetached() {
        // setParent calls this only after it has changed the parent and notified listeners, so the
        // throw comes after that state change.
        throw new UnsupportedOperationException("Root nodes can't have parents set");
    }

    @Override
    public final String toString() {
        return "Root[" + getStart() + ", " + getEnd() + ']';
    }
}
