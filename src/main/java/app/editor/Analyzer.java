package app.editor;

import app.editor.tasks.EditorTask;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.files.ParseTask;
import app.text.tree.SortDirection;
import app.text.tree.TextSpan;

import com.daltalin.core.CoreContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The code analysis of a text, set on it as a span: it reads the text and gives its markers. Once set,
 * and after each edit, it runs on a thread of its own (a newer run interrupts the older), and its
 * markers replace the text's error spans (EditorTask 10 and 11). A copy of the text carries the span too
 * (a snapshot, a sub-sequence); only the text it was first set on is analyzed.
 */
public abstract class Analyzer extends TextSpan implements SortDirection {
    private EditorState running;
    private SpannableEditor owner;

    public abstract List<Marker> analyze(String text);

    public abstract CoreContext getAppContext();

    /** Analyzes the text up to end, the part the editor has loaded. */
    public List<Marker> analyze(CharSequence text, int end) {
        return analyze(text.subSequence(0, Math.min(end, text.length())).toString());
    }

    @Override
    public void attachSpan(SpannableEditor text, int start, int end, int flags, boolean isInit) {
        super.attachSpan(text, start, end, flags, isInit);
        if (owner == null) {
            owner = text;
        }
        restart(text);
    }

    @Override
    public void recordUpdate(SpannableText text) {
        restart(text);
    }

    @Override
    public void onDetach(SpannableEditor text) {
        if (running != null && text == owner) {
            running.thread.interrupt();
        }
    }

    private void restart(SpannableEditor text) {
        if (text != owner) {
            return;
        }
        onDetach(text);
        EditorState state = new EditorState(text);
        Ref.ObjectRef<String> source = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> oldSpans = new Ref.ObjectRef<>();
        new EditorTask(source, state, oldSpans, 10).invoke();
        state.thread = new Thread(() -> {
            ArrayList<Marker> markers;
            try {
                markers = new ArrayList<>(analyze(source.element));
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            try {
                if (!Thread.currentThread().isInterrupted()) {
                    ParseTask.execute(new EditorTask(state, oldSpans, markers, 11));
                }
            } catch (InterruptedException ignored) {
            }
        });
        running = state;
        state.thread.start();
    }
}
