/*
 * Records undoable edits and replays them with Ctrl+Z and Ctrl+Shift+Z. Events for spans
 * implementing UndoableSpan go into the editor's ChangeRecorder. An edit's text change and span
 * changes become a TextAction when the edit ends. A flush outside an edit turns pending span
 * changes alone into a CompositeAction. pushAction stores actions in batches on undoStack and
 * merges quick successive pushes. runActions pops one batch and runs it through EditorTask inside
 * the involved editors' batches.
 */
package app.text.tree;

import app.editor.tasks.Direction;
import app.editor.tasks.EditorTask;
import app.editor.tasks.KeyCode;
import app.editor.tasks.KeyPress;
import app.editor.tasks.Modifier;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.editor.ui3.EditorUiUtils;
import app.recycler.util.RecyclerViewUtils;
import app.tasks.MultiTask;
import app.text.rendering.RenderContext;
import app.util2.AppUtils;
import builders.GrowableList;
import collections.ArrayUtils;
import collections.CollectionExtras;
import collections.ListUtils;
import compose.ComposeNodeUpdater;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class UndoManager extends TextSpan implements LayoutListener, SpanListener, ShortcutHandler, SpanMarkerType {
    /**
     * Each entry is an EditAction[] batch, with the newest batch last.
     */
    public final LinkedList redoStack;
    /**
     * While true, the listeners still track the composing flag but record nothing, and pushAction
     * throws.
     */
    public boolean stopped;
    public final LinkedList undoStack;
    public final int typeId = 7;
    /**
     * A push that comes sooner than this after the previous push joins that push's batch.
     */
    public final long mergeWindowMs = 500;
    public long lastTime;

    /**
     * Finds the editor's ChangeRecorder, or attaches a new one when none exists. The recorder
     * holds the edit range and pending changes between callbacks.
     */
    public static ChangeRecorder getRecorder(SpannableEditor spannableEditor) {
        ChangeRecorder changeRecorder = (ChangeRecorder) spannableEditor.firstSpanOf(ChangeRecorder.class);
        if (changeRecorder != null) {
            return changeRecorder;
        }
        ChangeRecorder changeRecorder2 = new ChangeRecorder(spannableEditor);
        EditorUiUtils.attachSpan(spannableEditor, changeRecorder2);
        return changeRecorder2;
    }

    public UndoManager() {
        this.undoStack = new LinkedList();
        this.redoStack = new LinkedList();
    }

    @Override
    public final void onSpanChanged(SpannableEditor spannableEditor, TextSpan textSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        if (!this.stopped) {
            if ((textSpan instanceof UndoableSpan ? (UndoableSpan) textSpan : null) != null) {
                getRecorder(spannableEditor).record(textSpan, i, i2, i3, i4, i5, i6);
            }
        }
    }

    /**
     * An insert has no old side, so its -1 old start also passes ChangeRecorder's composing
     * filter.
     */
    @Override
    public final void onSpanInserted(SpannableEditor spannableEditor, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        if (!this.stopped) {
            if ((textSpan instanceof UndoableSpan ? (UndoableSpan) textSpan : null) != null) {
                getRecorder(spannableEditor).record(textSpan, i, i2, i3, -1, -1, 0);
            }
        }
    }

    @Override
    public final void onSelectionChanged(SpannableEditor spannableEditor, boolean z) {
        // Only makes sure the recorder exists.
        getRecorder(spannableEditor);
    }

    @Override
    public final void onSpanRemoved(SpannableEditor spannableEditor, TextSpan textSpan, int i, int i2, int i3, boolean z) {
        if (!this.stopped) {
            if ((textSpan instanceof UndoableSpan ? (UndoableSpan) textSpan : null) != null) {
                getRecorder(spannableEditor).record(textSpan, -1, -1, 0, i, i2, i3);
            }
        }
    }

    @Override
    public final void onPrepare(SpannableText spannableText) {
    }

    @Override
    public final int getTypeId() {
        return this.typeId;
    }

    @Override
    public final void onEditBegin(SpannableText spannableText, int i, int i2, int i3) {
        // composing is set even when stopped, so onFlush keeps deferring while an edit is open.
        ChangeRecorder recorder = getRecorder(spannableText);
        recorder.composing = true;
        if (this.stopped) {
            return;
        }
        // Example: i 4, i2 3, i3 5 gives a recorder range of 4..9, and composedText holds the 3
        // characters at 4..7.
        recorder.selStart = i;
        recorder.selEnd = i + i3;
        String strSubstring = spannableText.store.substring(i, i2 + i);
        recorder.composedText = strSubstring;
    }

    @Override
    public final void onEditEnd(SpannableText spannableText, int i, int i2, int i3) {
        ChangeRecorder recorder = getRecorder(spannableText);
        recorder.composing = false;
        if (this.stopped) {
            return;
        }
        ArrayList arrayList = recorder.pendingSpans;
        // Nothing is pushed when both lengths are 0 and no span changed.
        if (i2 == 0 && i3 == 0 && arrayList.isEmpty()) {
            return;
        }
        // The action covers i to i + i3 and keeps the replaced text, so invert can restore it.
        // Pending span changes ride along as its group, or null if there are none.
        pushAction(new TextAction(spannableText, i, i + i3, recorder.composedText, !arrayList.isEmpty() ? new CompositeAction(spannableText, ListUtils.toList(arrayList)) : null));
        arrayList.clear();
    }

    @Override
    public final void onFlush(SpannableEditor spannableEditor, boolean z) {
        ChangeRecorder recorder = getRecorder(spannableEditor);
        if (this.stopped) {
            return;
        }
        // While an edit is open, pending changes wait for onEditEnd to fold them into its
        // TextAction.
        if (recorder.composing) {
            return;
        }
        ArrayList arrayList = recorder.pendingSpans;
        if (arrayList.isEmpty()) {
            return;
        }
        pushAction(new CompositeAction(spannableEditor, ListUtils.toList(arrayList)));
        arrayList.clear();
    }

    @Override
    public final void onSpanLocked(SpannableEditor spannableEditor, int i, int i2, int i3, boolean z) {
        Iterator it = spannableEditor.spansOf(SpanLockListener.class).iterator();
        if (it.hasNext()) {
            throw ComposeNodeUpdater.failOnNext(it);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality; the constant hash is consistent with it.
        return this == obj;
    }

    @Override
    public final int hashCode() {
        return 1821095057;
    }

    public final void pushAction(EditAction editAction) {
        if (this.stopped) {
            throw new IllegalStateException("recording is disabled");
        }
        // Measured from the previous push on any editor, so pushes arriving every 400 ms keep
        // growing one batch. Example: A at 1000 and B at 1300 share a batch, and C at 1900 (600
        // later) starts a new one.
        long jNowMillis = AppUtils.nowMillis() - this.lastTime;
        long j = this.mergeWindowMs;
        LinkedList linkedList = this.undoStack;
        EditAction[] editActionArr;
        merge:
        {
            if (jNowMillis < j) {
                EditAction[] lastBatch = (EditAction[]) ListUtils.lastOrNull(linkedList);
                editActionArr = null;
                EditAction lastAction;
                if (lastBatch != null && lastBatch.length != 0) {
                    lastAction = lastBatch[lastBatch.length - 1];
                } else {
                    lastAction = null;
                }
                // Span changes on the same editor within the merge window collapse into the last action
                if (editAction instanceof CompositeAction && lastAction instanceof CompositeAction) {
                    CompositeAction compositeAction = (CompositeAction) editAction;
                    SpannableEditor editor = compositeAction.editor;
                    CompositeAction lastComposite = (CompositeAction) lastAction;
                    // When both are composites on the same editor, the top batch's last action is
                    // replaced by one holding both change lists, and editActionArr stays null so
                    // no batch is added.
                    if (editor == lastComposite.editor) {
                        CompositeAction merged = new CompositeAction(editor, ListUtils.plus((Collection) compositeAction.changes, (Iterable) lastComposite.changes));
                        EditAction[] topBatch = (EditAction[]) ListUtils.last(linkedList);
                        topBatch[ArrayUtils.lastIndex(topBatch)] = merged;
                        break merge;
                    }
                }
                // Otherwise the top batch, if there is one, is popped and pushed back with the new
                // action appended.
                GrowableList builder = RecyclerViewUtils.createList();
                EditAction[] previousBatch = (EditAction[]) CollectionExtras.removeLastOrNull(linkedList);
                if (previousBatch != null) {
                    CollectionExtras.addAll(builder, previousBatch);
                }
                builder.add(editAction);
                editActionArr = (EditAction[]) RecyclerViewUtils.finalizeList((builders.ListBuilder) builder).toArray(new EditAction[0]);
            } else {
                editActionArr = new EditAction[]{editAction};
            }
        }
        if (editActionArr != null) {
            linkedList.add(editActionArr);
        }
        // Any new action discards the redo history.
        this.redoStack.clear();
        this.lastTime = AppUtils.nowMillis();
    }

    /**
     * Pops the newest batch from the first stack, returning false if it is empty, and hands the
     * batch and the second stack to EditorTask. Editors are gathered by identity in order of first
     * appearance; for example, actions on e1, e2, e1 give e1, e2.
     */
    public final boolean runActions(LinkedList linkedList, LinkedList linkedList2) {
        EditAction[] editActionArr = (EditAction[]) CollectionExtras.removeLastOrNull(linkedList);
        if (editActionArr == null) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        for (EditAction editAction : editActionArr) {
            SpannableEditor text = editAction.getText();
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((SpannableEditor) it.next()) == text) {
                        break;
                    }
                } else {
                    arrayList.add(text);
                    break;
                }
            }
        }
        EditorTask editorTask = new EditorTask(this, editActionArr, linkedList2, 3);
        if (arrayList.isEmpty()) {
            // Reached only when the popped batch is an empty array.
            throw new IllegalStateException("this function can't be called on an empty list");
        }
        LinkedList linkedList3 = new LinkedList();
        ListUtils.copyInto(arrayList, linkedList3);
        if (!linkedList3.isEmpty()) {
            ((SpannableEditor) linkedList3.pop()).runBatch(new MultiTask(linkedList3, 4, editorTask));
        } else {
            editorTask.invoke();
        }
        return true;
    }

    public final void setStopped(boolean z) {
        // Calls must alternate: stopping twice or starting twice throws.
        if (this.stopped == z) {
            throw new IllegalArgumentException((z ? "already stopped" : "already started").toString());
        }
        this.stopped = z;
    }

    @Override
    public final String toString() {
        return "Undo manager";
    }

    @Override // app.text.tree.ShortcutHandler
    public final boolean handleShortcut(RenderContext renderContext, SpannableEditor spannableEditor, KeyPress keyPress) {
        Direction direction = keyPress.direction;
        // Only key-down or repeated presses count.
        if (direction != Direction.DOWN && direction != Direction.MULTIPLE) {
            return false;
        }
        KeyCode keyCode = keyPress.code;
        KeyCode keyCode2 = KeyCode.Z;
        LinkedList linkedList = this.undoStack;
        LinkedList linkedList2 = this.redoStack;
        List list = (List) keyPress.modifiers;
        // Ctrl+Shift+Z is tested first because the Ctrl+Z test would also match it. Redo pops
        // redoStack with undoStack as the destination. The method returns true for these keys even
        // when the stack is empty.
        if (keyCode == keyCode2 && list.contains(Modifier.CTRL) && list.contains(Modifier.SHIFT)) {
            runActions(linkedList2, linkedList);
        } else {
            if (keyCode != keyCode2 || !list.contains(Modifier.CTRL)) {
                return false;
            }
            runActions(linkedList, linkedList2);
        }
        return true;
    }
}
