package app.text.tree;

import app.checks.Equalities;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.editor.tasks.SourceEdits;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.lambdas.IndexedLambda;
import app.sequence.SequenceUtils;
import app.spans.SpanUtils;
import app.tasks.MultiTask;
import app.util2.AppUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LineSpan extends TextSpan implements SpanProvider, NodeListener, LayoutListener, SpanListener, SpanMarkerType {
    public final SpannableEditor text;
    public final Class spanType;
    public final TreeSpan cache;
    public SpanLifecycle[] listeners;
    public final ArrayList pendingNodes;
    public int rangeStart;
    public int rangeEnd;
    public int rangeMax;
    public int leadingLength;
    public int trailingLength;
    public boolean hasLineBreak;
    public long lastAttachNanos;
    public final ArrayList lines;
    public int dirtyStart;
    public int dirtyEnd;
    public boolean dirty;

    public LineSpan(SpannableEditor text, Class spanType) {
        this.text = text;
        this.spanType = spanType;
        toString();
        Equalities.checkParam("text", text);
        Iterator iterator = text.spansOf(TreeSpan.class).iterator();

        TreeSpan found;
        while(true) {
            if (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (!Equalities.areEqual(((TreeSpan)candidate).spanClass, spanType)) {
                    continue;
                }

                found = (TreeSpan)candidate;
                break;
            }

            found = null;
            break;
        }

        TreeSpan treeSpan = found;
        if (found == null) {
            treeSpan = new TreeSpan(text, spanType);
            text.attachSpan(treeSpan, 64);
        }

        this.cache = treeSpan;
        this.listeners = new SpanLifecycle[0];
        this.pendingNodes = new ArrayList();
        this.rangeStart = -1;
        this.rangeEnd = -1;
        this.rangeMax = -1;
        this.leadingLength = -1;
        this.trailingLength = -1;
        this.lines = new ArrayList();
        this.dirtyStart = -1;
        this.dirtyEnd = -1;
    }

    @Override
    public Class getType() {
        return this.spanType;
    }

    @Override
    public Class getListenerType() {
        return SpanLifecycle.class;
    }

    @Override
    public int getFlags() {
        return -327673;
    }

    @Override
    public void rejectManualAttach(SpannableEditor editor, int start, int end, int flags, boolean insideRange) {
        editor.addCallback(new MultiTask(editor, 16, this));
        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    @Override
    public void onBeforeEdit(SpannableText text) {
    }

    @Override
    public void resetRange(SpannableText text, int start, int leadingCount, int trailingCount) {
        this.rangeStart = -1;
        this.rangeEnd = -1;
        this.rangeMax = -1;
        this.leadingLength = -1;
        this.trailingLength = -1;
        this.hasLineBreak = false;
    }

    @Override
    public void onAttachedToText(SpannableEditor editor, boolean initial) {
        if (this.text != editor) {
            editor.removeSpan(this);
            throw new IllegalStateException("A LineSpan shouldn't be manually attached to a text");
        }
        this.lastAttachNanos = System.nanoTime();
    }

    @Override
    public void captureRange(SpannableText text, int start, int leadingCount, int trailingCount) {
        this.rangeStart = start;
        this.rangeEnd = start + trailingCount;
        int limit = this.rangeMax = start + leadingCount;
        this.leadingLength = leadingCount;
        this.trailingLength = trailingCount;

        // '\u000b' marks a line break inside the captured range
        for(; start < limit; ++start) {
            if (text.store.charAt(start) == '\u000b') {
                this.hasLineBreak = true;
            }
        }

    }

    @Override
    public void refreshListeners(SpannableEditor editor, List spans) {
        Collection collected = (Collection)SequenceUtils.toMutableList(SequenceUtils.map(editor.spansOf(SpanLifecycle.class), new IndexedLambda(10, this)));
        this.listeners = (SpanLifecycle[])collected.toArray(new SpanLifecycle[0]);
    }

    @Override
    public void onSpanInserted(SpannableEditor editor, TextSpan span, int start, int end, int flags, boolean insideRange) {
        Equalities.checkParam("span", span);
        if (span instanceof RangeSpan && !this.spanType.isInstance(span)) {
            this.addLineRange(start, end);
        }
    }

    @Override
    public void onSpanRemoved(SpannableEditor editor, TextSpan span, int start, int end, int flags, boolean insideRange) {
        Equalities.checkParam("span", span);
        if (span instanceof RangeSpan && !this.spanType.isInstance(span)) {
            if (!insideRange) {
                this.addLineRange(start, end);
            } else {
                int oldRangeStart = this.rangeStart;
                int oldLeading = this.leadingLength;
                int oldTrailing = this.trailingLength;
                boolean startFixed = SpanUtils.isStartFixed(flags);
                boolean endFixed = SpanUtils.isEndFixed(start, end, flags, editor);
                int mid = oldRangeStart + oldLeading;
                int oldRangeEnd = oldRangeStart + oldTrailing;
                int delta = oldTrailing - oldLeading;
                if (end >= oldRangeStart) {
                    int fallback = -2;
                    int lineStart = -1;
                    int lineEnd;
                    if (start <= mid) {
                        if (oldRangeStart <= start && start <= mid && oldRangeStart <= end && end <= mid) {
                            if (!startFixed && !endFixed) {
                                int mode = flags & 0xf;
                                if (mode != 5) {
                                    if (mode != 6) {
                                        lineEnd = -1;
                                        this.addLineRange(lineStart, lineEnd);
                                        return;
                                    }
                                    lineStart = SourceEdits.prevWordStart(-1, editor);
                                    if (-2 < lineStart) {
                                        fallback = lineStart;
                                    }
                                    lineEnd = SourceEdits.nextWordEnd(fallback, editor);
                                    this.addLineRange(lineStart, lineEnd);
                                    return;
                                }
                                lineStart = SourceEdits.prevBreakStart(-1, editor);
                                if (-2 < lineStart) {
                                    fallback = lineStart;
                                }
                                lineEnd = SourceEdits.nextBreakEnd(fallback, editor);
                                this.addLineRange(lineStart, lineEnd);
                                return;
                            }
                            start = startFixed ? oldRangeStart : oldRangeEnd;
                            if (!endFixed) {
                                end = oldRangeStart;
                            } else {
                                end = oldRangeEnd;
                            }
                        } else if (start < oldRangeStart && end > mid) {
                            end += delta;
                        } else if (oldRangeStart <= start && start <= mid) {
                            start = startFixed ? oldRangeStart : oldRangeEnd;
                            end += delta;
                        } else if (oldRangeStart <= end && end <= mid) {
                            if (!endFixed) {
                                end = oldRangeStart;
                            } else {
                                end = oldRangeEnd;
                            }
                        }
                    } else {
                        start += delta;
                        end += delta;
                    }

                    if (!startFixed && !endFixed && start == end) {
                        int mode = flags & 0xf;
                        if (mode == 5) {
                            lineStart = SourceEdits.prevBreakStart(-1, editor);
                            if (-2 < lineStart) {
                                fallback = lineStart;
                            }
                            lineEnd = SourceEdits.nextBreakEnd(fallback, editor);
                        } else if (mode == 6) {
                            lineStart = SourceEdits.prevWordStart(-1, editor);
                            if (-2 < lineStart) {
                                fallback = lineStart;
                            }
                            lineEnd = SourceEdits.nextWordEnd(fallback, editor);
                        } else {
                            lineEnd = -1;
                        }
                        this.addLineRange(lineStart, lineEnd);
                        return;
                    }

                    int mode = flags & 0xf;
                    if (mode != 5) {
                        if (mode == 6) {
                            start = SourceEdits.prevWordStart(start, editor);
                            if (--end < start) {
                                end = start;
                            }
                            end = SourceEdits.nextWordEnd(end, editor);
                        }
                    } else {
                        start = SourceEdits.prevBreakStart(start, editor);
                        if (--end < start) {
                            end = start;
                        }
                        end = SourceEdits.nextBreakEnd(end, editor);
                    }
                } else {
                    int mode = flags & 0xf;
                    if (mode == 5) {
                        start = SourceEdits.prevBreakStart(start, editor);
                        if (--end < start) {
                            end = start;
                        }
                        end = SourceEdits.nextBreakEnd(end, editor);
                    } else if (mode == 6) {
                        start = SourceEdits.prevWordStart(start, editor);
                        if (--end < start) {
                            end = start;
                        }
                        end = SourceEdits.nextWordEnd(end, editor);
                    }
                }

                this.addLineRange(start, end);
            }
        }
    }

    @Override
    public void onSpanReplaced(SpannableEditor editor, TextSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean insideRange) {
        Equalities.checkParam("span", span);
        if (span instanceof RangeSpan && !this.spanType.isInstance(span)) {
            if (!insideRange) {
                this.addLineRange(oldStart, oldEnd);
                this.addLineRange(newStart, newEnd);
            } else {
                int newMode = newFlags & 0xf;
                if (newMode == 5 || newMode == 6) {
                    int oldRangeStart = this.rangeStart;
                    int oldLeading = this.leadingLength;
                    int oldTrailing = this.trailingLength;
                    boolean startFixed = SpanUtils.isStartFixed(oldFlags);
                    boolean endFixed = SpanUtils.isEndFixed(oldStart, oldEnd, oldFlags, editor);
                    int mid = oldRangeStart + oldLeading;
                    int oldRangeEnd = oldRangeStart + oldTrailing;
                    int delta = oldTrailing - oldLeading;
                    adjusted: {
                        if (oldEnd < oldRangeStart) {
                            int mode = oldFlags & 0xf;
                            if (mode != 5) {
                                if (mode == 6) {
                                    oldStart = SourceEdits.prevWordStart(oldStart, editor);
                                    int last = oldEnd - 1;
                                    oldEnd = SourceEdits.nextWordEnd(last < oldStart ? oldStart : last, editor);
                                }
                            } else {
                                oldStart = SourceEdits.prevBreakStart(oldStart, editor);
                                int last = oldEnd - 1;
                                oldEnd = SourceEdits.nextBreakEnd(last < oldStart ? oldStart : last, editor);
                            }

                            if (oldStart == newStart && oldEnd == newEnd && oldFlags == newFlags) {
                                return;
                            }
                        } else {
                            int lineStart = -1;
                            if (oldStart > mid) {
                                oldStart += delta;
                                oldEnd += delta;
                            } else if (oldRangeStart <= oldStart && oldStart <= mid && oldRangeStart <= oldEnd && oldEnd <= mid) {
                                if (!startFixed && !endFixed) {
                                    int mode = oldFlags & 0xf;
                                    int lineEnd;
                                    if (mode != 5) {
                                        if (mode != 6) {
                                            lineEnd = -1;
                                        } else {
                                            lineStart = SourceEdits.prevWordStart(-1, editor);
                                            lineEnd = SourceEdits.nextWordEnd(-2 < lineStart ? lineStart : -2, editor);
                                        }
                                    } else {
                                        lineStart = SourceEdits.prevBreakStart(-1, editor);
                                        lineEnd = SourceEdits.nextBreakEnd(-2 < lineStart ? lineStart : -2, editor);
                                    }

                                    if (lineStart == newStart && lineEnd == newEnd && oldFlags == newFlags) {
                                        return;
                                    }
                                    break adjusted;
                                }

                                oldStart = startFixed ? oldRangeStart : oldRangeEnd;
                                if (!endFixed) {
                                    oldEnd = oldRangeStart;
                                } else {
                                    oldEnd = oldRangeEnd;
                                }
                            } else if (oldStart < oldRangeStart && oldEnd > mid) {
                                oldEnd += delta;
                            } else if (oldRangeStart <= oldStart && oldStart <= mid) {
                                oldEnd += delta;
                                oldStart = startFixed ? oldRangeStart : oldRangeEnd;
                            } else if (oldRangeStart <= oldEnd && oldEnd <= mid) {
                                if (!endFixed) {
                                    oldEnd = oldRangeStart;
                                } else {
                                    oldEnd = oldRangeEnd;
                                }
                            }

                            if (!startFixed && !endFixed && oldStart == oldEnd) {
                                int mode = oldFlags & 0xf;
                                int lineEnd;
                                if (mode != 5) {
                                    if (mode != 6) {
                                        lineEnd = -1;
                                    } else {
                                        lineStart = SourceEdits.prevWordStart(-1, editor);
                                        lineEnd = SourceEdits.nextWordEnd(-2 < lineStart ? lineStart : -2, editor);
                                    }
                                } else {
                                    lineStart = SourceEdits.prevBreakStart(-1, editor);
                                    lineEnd = SourceEdits.nextBreakEnd(-2 < lineStart ? lineStart : -2, editor);
                                }

                                if (lineStart == newStart && lineEnd == newEnd && oldFlags == newFlags) {
                                    return;
                                }
                            } else {
                                int mode = oldFlags & 0xf;
                                if (mode != 5) {
                                    if (mode == 6) {
                                        oldStart = SourceEdits.prevWordStart(oldStart, editor);
                                        if (--oldEnd < oldStart) {
                                            oldEnd = oldStart;
                                        }
                                        oldEnd = SourceEdits.nextWordEnd(oldEnd, editor);
                                    }
                                } else {
                                    oldStart = SourceEdits.prevBreakStart(oldStart, editor);
                                    if (--oldEnd < oldStart) {
                                        oldEnd = oldStart;
                                    }
                                    oldEnd = SourceEdits.nextBreakEnd(oldEnd, editor);
                                }

                                if (oldStart == newStart && oldEnd == newEnd && oldFlags == newFlags) {
                                    return;
                                }
                            }
                        }
                    }

                    this.addLineRange(newStart, newEnd);
                }
            }
        }
    }

    public void addLineRange(int start, int end) {
        if (start == -1) {
            return;
        }
        int startOffset = this.dirtyStart;
        ArrayList rangeList = this.lines;
        if (startOffset == -1) {
            this.dirtyStart = start;
            this.dirtyEnd = end;
        } else {
            this.dirtyStart = Math.min(start, startOffset);
            this.dirtyEnd = Math.max(end, this.dirtyEnd);
            int size = rangeList.size();
            int index = 0;
            while (index < size) {
                Object item = rangeList.get(index);
                Equalities.checkNotNullValue("get(...)", item);
                Modification range = (Modification)item;
                int existingStart = range.start;
                int existingEnd = range.end;
                if (existingStart > existingEnd) {
                    throw new IllegalArgumentException("the start " + existingStart + " is greater than the end " + existingEnd);
                }
                if (start > end) {
                    throw new IllegalArgumentException("The start2 " + start + " is greater than the end2 " + end);
                }
                if (existingStart == start && existingEnd == end || existingStart < end && existingEnd > start || existingEnd == start || end == existingStart) {
                    range.start = Math.min(existingStart, start);
                    range.end = Math.max(range.end, end);
                    mergeOverlappingLines();
                    return;
                }
                index++;
            }
        }

        Modification added = new Modification();
        added.start = start;
        added.end = end;
        rangeList.add(added);
        mergeOverlappingLines();
        this.dirty = true;
    }

    public void mergeOverlappingLines() {
        ArrayList ranges = this.lines;
        int size = ranges.size();
        int index = 0;
        while (index < size) {
            Object item = ranges.get(index);
            Equalities.checkNotNullValue("get(...)", item);
            Modification range = (Modification)item;
            int i = ListUtils.lastIndex(ranges);
            if (++index <= i) {
                while (true) {
                    Object other = ranges.get(i);
                    Equalities.checkNotNullValue("get(...)", other);
                    Modification range2 = (Modification)other;
                    int start1 = range.start;
                    int end1 = range.end;
                    int start2 = range2.start;
                    int end2 = range2.end;
                    if (start1 > end1) {
                        throw new IllegalArgumentException("the start " + start1 + " is greater than the end " + end1);
                    }
                    if (start2 > end2) {
                        throw new IllegalArgumentException("The start2 " + start2 + " is greater than the end2 " + end2);
                    }
                    if (start1 == start2 && end1 == end2 || start1 < end2 && end1 > start2 || end1 == start2 || end2 == start1) {
                        range.start = Math.min(start1, start2);
                        range.end = Math.max(range.end, range2.end);
                    }
                    if (i != index) {
                        i--;
                        continue;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void flushChanges(SpannableEditor editor, boolean requeue) {
        if (requeue) {
            int newStart;
            int newEnd;
            if (this.hasLineBreak) {
                newStart = SourceEdits.prevWordStart(this.rangeStart, editor);
                newEnd = SourceEdits.nextWordEnd(this.rangeEnd, editor);
            } else {
                newStart = SourceEdits.prevBreakStart(this.rangeStart, editor);
                newEnd = SourceEdits.nextBreakEnd(this.rangeEnd, editor);
            }

            this.addLineRange(newStart, newEnd);
        }

        if (this.dirty) {
            AppUtils.nowMillis();
            ArrayList detached = this.pendingNodes;
            for (LineNode pending : (ArrayList<LineNode>) detached) {
                if (pending.createdNanos < this.lastAttachNanos) {
                    SpanLifecycle[] current = this.listeners;
                    for (SpanLifecycle listener : current) {
                        listener.onUpdate(pending);
                    }
                }
            }

            RangeNode root = this.cache.getTree();
            ArrayList ranges = this.lines;
            RangeNode node = (RangeNode)CollectionUtils.firstOrNull(root.observers);
            if (node != null) {
                // Depth-first walk over the node tree below the root
                outer:
                do {
                    if (node instanceof LineNode) {
                        LineNode line = (LineNode)node;
                        long attachTime = line.attachTime;
                        long updateTime = line.updateTime;
                        int start = line.getStart();
                        int end = line.getEnd();
                        long attachNanos = this.lastAttachNanos;
                        int oldEnd;
                        int oldStart;
                        if (updateTime >= attachNanos) {
                            oldStart = line.oldStart;
                            oldEnd = line.oldEnd;
                        } else {
                            oldStart = start;
                            oldEnd = end;
                        }

                        notified: {
                            if (line.createdNanos < attachNanos) {
                                int changedStart = this.dirtyStart;
                                int changedEnd = this.dirtyEnd;
                                if (start > end) {
                                    throw new IllegalArgumentException("the start " + start + " is greater than the end " + end);
                                }
                                if (changedStart > changedEnd) {
                                    throw new IllegalArgumentException("The start2 " + changedStart + " is greater than the end2 " + changedEnd);
                                }
                                if (changedStart <= start && start < changedEnd || start <= changedStart && changedStart < end || start == changedStart || end == changedEnd) {
                                    int size = ranges.size();
                                    for (int index = 0; index < size; index++) {
                                        Object item = ranges.get(index);
                                        Equalities.checkNotNullValue("get(...)", item);
                                        Modification range = (Modification)item;
                                        int rangeFrom = range.start;
                                        int rangeTo = range.end;
                                        if (start > end) {
                                            throw new IllegalArgumentException("the start " + start + " is greater than the end " + end);
                                        }
                                        if (rangeFrom > rangeTo) {
                                            throw new IllegalArgumentException("The start2 " + rangeFrom + " is greater than the end2 " + rangeTo);
                                        }
                                        if (rangeFrom <= start && start < rangeTo || start <= rangeFrom && rangeFrom < end || start == rangeFrom || end == rangeTo) {
                                            SpanLifecycle[] current = this.listeners;
                                            for (SpanLifecycle listener : current) {
                                                listener.onDetach(line);
                                            }
                                            break notified;
                                        }
                                    }
                                }

                                if (requeue) {
                                    int editStart = this.rangeStart;
                                    int editEnd = this.rangeMax;
                                    if (oldStart > oldEnd) {
                                        throw new IllegalArgumentException("the start " + oldStart + " is greater than the end " + oldEnd);
                                    }
                                    if (editStart > editEnd) {
                                        throw new IllegalArgumentException("The start2 " + editStart + " is greater than the end2 " + editEnd);
                                    }
                                    if ((editStart <= oldStart && oldStart < editEnd || oldStart <= editStart && editStart < oldEnd || oldStart == editStart || oldEnd == editEnd) && oldEnd != editStart) {
                                        SpanLifecycle[] current = this.listeners;
                                        for (SpanLifecycle listener : current) {
                                            listener.onDetach(line);
                                        }
                                        break notified;
                                    }
                                }

                                if (this.lastAttachNanos <= updateTime) {
                                    if (!requeue) {
                                        SpanLifecycle[] current = this.listeners;
                                        for (SpanLifecycle listener : current) {
                                            listener.onDetach(line);
                                        }
                                    } else if (end - start != oldEnd - oldStart) {
                                        SpanLifecycle[] current = this.listeners;
                                        for (SpanLifecycle listener : current) {
                                            listener.onDetach(line);
                                        }
                                    } else {
                                        SpanLifecycle[] current = this.listeners;
                                        for (SpanLifecycle listener : current) {
                                            listener.onRelease(line);
                                        }
                                    }
                                }
                            } else if (oldStart != -1 || oldEnd != -1) {
                                throw new AssertionError("A newly created line shouldn't have an old position");
                            }
                        }

                        if (this.lastAttachNanos <= attachTime) {
                            SpanLifecycle[] current = this.listeners;
                            for (SpanLifecycle listener : current) {
                                listener.onAttach(line);
                            }
                        }
                    }

                    RangeNode next = (RangeNode)CollectionUtils.firstOrNull(node.observers);
                    if (next == null) {
                        next = (RangeNode)node.next;
                    }
                    RangeNode ancestor = node;
                    for (node = next; node == null; node = (RangeNode)ancestor.next) {
                        ancestor = ancestor.parent;
                        if (ancestor == null) {
                            break;
                        }
                        if (ancestor == root) {
                            break outer;
                        }
                    }
                } while (node != null);
            }

            ranges.clear();
            this.dirtyStart = -1;
            this.dirtyEnd = -1;
            detached.clear();
            this.dirty = false;
            AppUtils.nowMillis();
        }
    }

    @Override
    public void onDetachedFrom(RangeNode parent, RangeNode child) {
        Equalities.checkParam("parent", parent);
        if (child instanceof LineNode) {
            this.pendingNodes.add(child);
            this.dirty = true;
        }

    }

    @Override
    public void onAttached(RangeNode parent, RangeNode child) {
        Equalities.checkParam("parent", parent);
        if (child instanceof LineNode) {
            this.dirty = true;
        }

    }

    @Override
    public void onRangeChanged(RangeNode node) {
        if (!(node instanceof LineNode)) {
            return;
        }
        this.dirty = true;
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean isLineSpan = other instanceof LineSpan;
        Class none = null;
        LineSpan span;
        if (isLineSpan) {
            span = (LineSpan)other;
        } else {
            span = null;
        }

        Class otherType = span != null ? span.spanType : none;
        return Equalities.areEqual(this.spanType, otherType);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LineSpan(");
        builder.append(this.spanType.getSimpleName());
        builder.append(')');
        return builder.toString();
    }
}
