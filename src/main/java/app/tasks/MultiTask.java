package app.tasks;

import app.editor.tasks.SpannableEditor;
import app.marker.MarkingRegion;
import app.marker.SpanTracker;
import app.text.styling.StyleRequest;
import app.text.styling.Styler;
import app.text.tree.TextSpan;
import com.daltalin.core.CoreContext;
import java.io.File;
import java.util.LinkedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small tasks of several parts kept under one class, told apart by kind: each keeps its two
 * values and does its work when invoked.
 */
public final class MultiTask implements Function0<Unit> {
    public final Object owner;
    public final int kind;
    public final Object value;

    public MultiTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0: {
                // `open FILE` from the shell: a relative name is read from the current directory.
                CoreContext context = (CoreContext) owner;
                File file = new File(((String[]) value)[0]);
                if (!file.isAbsolute()) {
                    file = new File(context.getCurrentDirectory(), file.getPath());
                }
                context.openFile(file);
                break;
            }
            case 1:
                // A region has been highlighted again: its continuation mark leaves the text.
                ((SpanTracker) owner).registry.remove(((MarkingRegion) value).mark);
                break;
            case 4: {
                // Runs the undo batch inside the batches of every text it touches, one text a level.
                LinkedList texts = (LinkedList) owner;
                if (texts.isEmpty()) {
                    ((Function0) value).invoke();
                } else {
                    ((SpannableEditor) texts.pop()).runBatch(new MultiTask(texts, 4, value));
                }
                break;
            }
            case 14:
            case 16:
                // A span that may not be attached by hand is taken off the text again.
                ((SpannableEditor) owner).removeSpan((TextSpan) value);
                break;
            case 2:
            case 18:
                // A click that hands its item (a plan period, a window) to the selection callback.
                ((Function1) owner).invoke(value);
                break;
            case 24:
                // A tap on a menu entry: the menu's selection callback gets the entry when it takes one.
                if (owner instanceof Function1) {
                    ((Function1) owner).invoke(value);
                } else {
                    ((Function0) owner).invoke();
                }
                break;
            case 23:
                // A tap on a menu group opens its level: the selection becomes the group's path.
                ((V.X_2) value).setValue(owner);
                break;
            case 15:
                // A theme span was attached: the whole text is styled again, as on its detach.
                Styler.apply((SpannableEditor) owner, new StyleRequest());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
