/*
 * A line node that maps its stored range through the tree's pending edit. updateMapping recomputes
 * mappedStart and mappedEnd only when tree.dirtyCount differs from cachedVersion, and every mapped
 * accessor calls it first. A value of -1 in both fields marks an invalid line.
 */
package app.text.tree;

public final class LineNode extends RangeNode {

    public final TreeSpan tree;
    public int cachedVersion;
    public int mappedStart;
    public int mappedEnd;

    public LineNode(TreeSpan tree, int l, int r) {
        super(tree);
        this.tree = tree;
        // cachedVersion starts at 0, so while tree.dirtyCount is also 0, updateMapping returns at
        // once and these fields stay at -1.
        mappedStart = -1;
        mappedEnd = -1;
        setRange(l, r);
    }

    @Override
    public final void reattach() {

    }

    public final void updateMapping() {
        if (tree.dirtyCount == cachedVersion) {
            return;
        }
        cachedVersion = tree.dirtyCount;
        var l = getStart();
        var r = getEnd();
        if (!tree.hasPendingChange) {
            mappedStart = l;
            mappedEnd = r;
        } else {
            var start = tree.start;
            var end = tree.rangeEnd;
            var offset = tree.lengthDelta;
            // A line lying wholly inside the changed range and followed by another line is marked invalid
            if (start <= l && l <= end && start <= r && r <= end && next instanceof LineNode) {
                mappedStart = -1;
                mappedEnd = -1;
                return;
            }
            if (l >= start) {
                if (l > end) {
                    l += offset;
                } else {
                    l = start;
                }
            }
            mappedStart = l;
            if (r >= start) {
                if (r > end) {
                    r += offset;
                } else {
                    r = start;
                }
            }
            mappedEnd = r;
            // Mark this line as invalid when the previous line ends after its mapped start
            if (prev instanceof LineNode n) {
                var last = n.getMappedEnd();
                updateMapping();
                if (last > mappedStart) {
                    mappedStart = -1;
                    mappedEnd = -1;
                }
            }
        }
    }

    @Override
    public final int getMappedEnd() {
        updateMapping();
        return mappedEnd;
    }

    @Override
    public final int getMappedStart() {
        updateMapping();
        return mappedStart;
    }

    @Override
    public final boolean isMapped() {
        updateMapping();
        return mappedStart != -1;
    }

    @Override
    public final String toString() {
        return "Line[" + getStart() + ", " + getEnd() + ']';
    }
}
