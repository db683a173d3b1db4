package com.daltalin.text;

import android.content.Context;
import android.net.Uri;

import com.daltalin.text.span.TextWatcher;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;
import unnamed.SpanData;
import unnamed.SpanRanges;

/**
 * The text of an editor: its characters, the spans set on it, the selection, the watchers told of
 * every change, and the undo and redo history. Watchers get the replaced range before a change
 * (start, old end) and the new range after it (start, new end), with the flags of the change.
 */
public final class Editable implements Spannable {
    /** The flags of a change made by undo or redo. */
    public static final int CHANGE_HISTORY = 1;

    public final TextBuffer buffer;
    /** Where the text was loaded from; null for a text made in memory. */
    public final Context context;
    public final Uri uri;
    /** True when the text was handed in instead of read, so it differs from what is stored. */
    public final boolean restored;

    private final ArrayList<Entry> spans = new ArrayList<>();
    private final ArrayList<Watcher> watchers = new ArrayList<>();
    private final ArrayList<Change> undoStack = new ArrayList<>();
    private final ArrayList<Change> redoStack = new ArrayList<>();
    private int selectionStart;
    private int selectionEnd;
    private int version;
    private boolean changing;

    public Editable(CharSequence text) {
        this(null, null, text, false);
    }

    public Editable(Context context, Uri uri, CharSequence text, boolean restored) {
        this.buffer = new TextBuffer(text);
        this.context = context;
        this.uri = uri;
        this.restored = restored;
    }

    /** A given text stands for the stored one; without it the text is read from the URI. */
    public static Editable load(Context context, Uri uri, String text) throws IOException {
        if (text != null) {
            return new Editable(context, uri, text, true);
        }
        return new Editable(context, uri, read(context, uri), false);
    }

    /** Reads the whole content of a file: or content: URI as UTF-8. */
    public static String read(Context context, Uri uri) throws IOException {
        InputStream in;
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            in = new FileInputStream(uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Can't open " + uri);
            }
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Counts the changes; a copy taken at one version matches the text while the count stays. */
    public int getVersion() {
        return version;
    }

    public void addWatcher(TextWatcher watcher, int priority) {
        int i = 0;
        while (i < watchers.size() && watchers.get(i).priority >= priority) {
            i++;
        }
        watchers.add(i, new Watcher(watcher, priority));
    }

    public void removeWatcher(TextWatcher watcher) {
        watchers.removeIf(w -> w.watcher == watcher);
    }

    public void replace(int start, int end, CharSequence text) {
        replace(start, end, text, 0);
    }

    public void insert(int offset, CharSequence text) {
        replace(offset, offset, text, 0);
    }

    public void delete(int start, int end) {
        replace(start, end, "", 0);
    }

    /** Replaces [start, end) with the text and records the change for undo unless it comes from the history. */
    public void replace(int start, int end, CharSequence text, int flags) {
        if (start < 0 || end > length() || start > end) {
            throw new IndexOutOfBoundsException("replace " + start + ".." + end + " of 0.." + length());
        }
        if (changing) {
            throw new IllegalStateException("the text can't be modified from this callback");
        }
        String removed = buffer.substring(start, end);
        String inserted = text.toString();
        if (removed.isEmpty() && inserted.isEmpty()) {
            return;
        }
        List<Watcher> told = new ArrayList<>(watchers);
        changing = true;
        try {
            for (Watcher w : told) {
                w.watcher.beforeTextChanged(this, start, end, flags);
            }
        } finally {
            changing = false;
        }
        buffer.replace(start, end, inserted);
        version++;
        int newEnd = start + inserted.length();
        for (Entry e : spans) {
            IntRange range = SpanRanges.find(e.start, e.end, e.flags, buffer, start, inserted.length(), end - start);
            e.start = range.getFirst();
            e.end = range.getLast() + 1;
        }
        selectionStart = shift(selectionStart, true, start, end, newEnd);
        selectionEnd = shift(selectionEnd, true, start, end, newEnd);
        if ((flags & CHANGE_HISTORY) == 0) {
            record(new Change(start, removed, inserted));
        }
        changing = true;
        try {
            for (Watcher w : told) {
                w.watcher.onTextChanged(this, start, newEnd, flags);
            }
        } finally {
            changing = false;
        }
        for (Watcher w : told) {
            w.watcher.afterTextChanged(this);
        }
    }

    /**
     * Moves a selection end for the replacement of [start, end) by text ending at newEnd. An offset
     * inside the replaced range, or at an insertion, goes to the end of the new text when it is a
     * point and stays at the start when it is a mark.
     */
    private static int shift(int offset, boolean point, int start, int end, int newEnd) {
        if (offset > end) {
            return offset + newEnd - end;
        }
        if (offset < start) {
            return offset;
        }
        if (offset == start && start < end) {
            return start;
        }
        if (offset == end && start < end) {
            return newEnd;
        }
        return point ? newEnd : start;
    }

    private void record(Change change) {
        redoStack.clear();
        Change last = undoStack.isEmpty() ? null : undoStack.get(undoStack.size() - 1);
        // Typing a word is undone as one step: a plain character joins the insertion it continues.
        if (last != null && last.removed.isEmpty() && change.removed.isEmpty() && change.inserted.length() == 1
                && Character.isLetterOrDigit(change.inserted.charAt(0))
                && last.start + last.inserted.length() == change.start) {
            undoStack.set(undoStack.size() - 1, new Change(last.start, "", last.inserted + change.inserted));
            return;
        }
        undoStack.add(change);
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    /** Takes back the last change and selects the text it restores. */
    public boolean undo() {
        if (undoStack.isEmpty()) {
            return false;
        }
        Change change = undoStack.remove(undoStack.size() - 1);
        replace(change.start, change.start + change.inserted.length(), change.removed, CHANGE_HISTORY);
        redoStack.add(change);
        setSelection(change.start, change.start + change.removed.length());
        return true;
    }

    public boolean redo() {
        if (redoStack.isEmpty()) {
            return false;
        }
        Change change = redoStack.remove(redoStack.size() - 1);
        replace(change.start, change.start + change.removed.length(), change.inserted, CHANGE_HISTORY);
        undoStack.add(change);
        setSelection(change.start + change.inserted.length(), change.start + change.inserted.length());
        return true;
    }

    /** Replaces the whole text, for example with what was read again from the file, and forgets the history. */
    public void setText(CharSequence text) {
        replace(0, length(), text, CHANGE_HISTORY);
        undoStack.clear();
        redoStack.clear();
    }

    public int getSelectionStart() {
        return selectionStart;
    }

    public int getSelectionEnd() {
        return selectionEnd;
    }

    public void setSelection(int start, int end) {
        if (start < 0 || end < 0 || start > length() || end > length()) {
            throw new IndexOutOfBoundsException("selection " + start + ".." + end + " of 0.." + length());
        }
        selectionStart = start;
        selectionEnd = end;
    }

    @Override
    public void setSpan(Object span, int start, int end, int flags) {
        if (start < 0 || end > length() || start > end) {
            throw new IndexOutOfBoundsException("span " + start + ".." + end + " of 0.." + length());
        }
        Entry entry = find(span);
        if (entry == null) {
            entry = new Entry(span);
            spans.add(entry);
        }
        entry.start = start;
        entry.end = end;
        entry.flags = flags;
    }

    @Override
    public void removeSpan(Object span) {
        spans.remove(find(span));
    }

    /** Where the span is set, or null. */
    public SpanData findEntry(Object span) {
        return getSpanEntry(span);
    }

    @Override
    public boolean hasSpan(Object span) {
        return find(span) != null;
    }

    @Override
    public SpanData getSpanEntry(Object span) {
        return find(span);
    }

    @Override
    public List<SpanData> getSpanEntries(int start, int end, Class<?> type) {
        ArrayList<SpanData> found = new ArrayList<>();
        for (Entry e : spans) {
            if (type.isInstance(e.span) && e.start <= end && e.end >= start) {
                found.add(e);
            }
        }
        return found;
    }

    private Entry find(Object span) {
        for (Entry e : spans) {
            if (e.span == span) {
                return e;
            }
        }
        return null;
    }

    @Override
    public int getSpanStart(Object span) {
        Entry e = find(span);
        return e == null ? -1 : e.start;
    }

    @Override
    public int getSpanEnd(Object span) {
        Entry e = find(span);
        return e == null ? -1 : e.end;
    }

    @Override
    public int getSpanFlags(Object span) {
        Entry e = find(span);
        return e == null ? 0 : e.flags;
    }

    @Override
    public <T> List<T> getSpans(int start, int end, Class<T> type) {
        ArrayList<T> found = new ArrayList<>();
        for (Entry e : spans) {
            if (type.isInstance(e.span) && e.start <= end && e.end >= start) {
                found.add(type.cast(e.span));
            }
        }
        return found;
    }

    /** The first span of the type whose range holds the offset, or null. */
    public <T> T findSpan(int offset, Class<T> type) {
        List<T> found = getSpans(offset, offset, type);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class<?> type) {
        int next = limit;
        for (Entry e : spans) {
            if (type == null || type.isInstance(e.span)) {
                if (e.start > start && e.start < next) {
                    next = e.start;
                }
                if (e.end > start && e.end < next) {
                    next = e.end;
                }
            }
        }
        return next;
    }

    @Override
    public int length() {
        return buffer.length();
    }

    @Override
    public char charAt(int index) {
        return buffer.charAt(index);
    }

    /** A copy of the range; spans stay with this text. */
    @Override
    public CharSequence subSequence(int start, int end) {
        return new TextSlice(buffer.substring(start, end));
    }

    @Override
    public String toString() {
        return buffer.text();
    }

    private static final class Entry implements SpanData {
        final Object span;
        int start;
        int end;
        int flags;

        Entry(Object span) {
            this.span = span;
        }

        @Override
        public Object getSpan() {
            return span;
        }

        @Override
        public int getStart() {
            return start;
        }

        @Override
        public int getEnd() {
            return end;
        }

        @Override
        public int getFlags() {
            return flags;
        }

        @Override
        public int getSourceStart() {
            return start;
        }

        @Override
        public int getSourceEndExclusive() {
            return end;
        }
    }

    private static final class Watcher {
        final TextWatcher watcher;
        final int priority;

        Watcher(TextWatcher watcher, int priority) {
            this.watcher = watcher;
            this.priority = priority;
        }
    }

    private static final class Change {
        final int start;
        final String removed;
        final String inserted;

        Change(int start, String removed, String inserted) {
            this.start = start;
            this.removed = removed;
            this.inserted = inserted;
        }
    }
}
