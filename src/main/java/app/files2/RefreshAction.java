/*
 * Callback with two behaviours chosen by kind, working on four loosely typed fields. Kind 0 sets a
 * boolean state to false and saves the list without one file. Any other kind moves the editor
 * selection to a found position and always runs a follow-up callback.
 */
package app.files2;

import composeruntime.MutableState;
import kotlin.Unit;
import app.textselection.CursorUtils;
import app.editor.EditorCallback;
import editor.EditorListener;
import functions.ActionCallback;
import kotlinsupport.Equality;
import richtext.SelectionRange;
import app.editor.tasks.SpannableText;
import screens.SpanUtils;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RefreshAction implements ActionCallback {
    public final int kind;
    public final Object file;
    public final Object state;
    public final Object list;
    public final Object callback;

    public RefreshAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.file = obj;
        this.state = obj2;
        this.list = obj3;
        this.callback = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                // Builds a new list instead of editing the given one, dropping every entry equal
                // to file: for [a, b, a] with file a, it saves [b].
                Iterable iterable = (List) this.list;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!Equality.areEqual((File) obj, (File) this.file)) {
                        arrayList.add(obj);
                    }
                }
                SpanUtils.saveList((SharedPreferences) this.callback, arrayList);
                return Unit.INSTANCE;
            default:
                ActionCallback actionCallback = (ActionCallback) this.callback;
                SpannableText spannableText = (SpannableText) this.state;
                try {
                    int position = ((EditorCallback) this.file).findPosition(spannableText);
                    // A position of -1 leaves both the selection and the listener untouched.
                    if (position != -1) {
                        SelectionRange selection = CursorUtils.findSelection(spannableText);
                        // If a selection exists, the new range runs from position to that
                        // selection's end; if not, it collapses to position.
                        spannableText.setSelection(position, selection != null ? SelectionRange.endOf(selection.packed) : position);
                        ((EditorListener) this.list).onPositionChanged(spannableText, position);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // This sits in finally, so the callback runs even when findPosition returns -1
                    // or a step throws.
                    actionCallback.invoke();
                }
        }
    }
}
