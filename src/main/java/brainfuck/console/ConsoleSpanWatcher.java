/*
 * Reacts to edits and selection changes in a console session's text. transform passes text before
 * the prompt end through unchanged. After the prompt end, it returns null while input is awaited,
 * or once after suppressNextOutput was set. Selection changes post ConsoleAction kind 2, which
 * keeps the caret out of the prompt. When input is awaited and an inserted chunk ends with a
 * newline, the text from the prompt end to the end of the text becomes the input span, and the
 * reader waiting on that span is woken. When no input is awaited, each text change re-attaches the
 * prompt span.
 */
package brainfuck.console;

import app.text.search.StringUtils;

import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;
import app.editor.tasks.SpanBuffer;
import app.editor.tasks.SpanTreeNode;

import app.text.tree.MarkSpan;
import app.text.tree.TextSpan;
import app.text.tree.TextTransformer;
import app.text.tree.SpanListener;
import app.text.tree.LayoutListener;

import app.textselection.SelectionSpan;

import app.util2.AppUtils;

import app.files.ParseTask;

import app.runtime.Equalities;

public final class ConsoleSpanWatcher extends TextSpan implements TextTransformer, SpanListener,
        LayoutListener  {
    public final ConsoleSession session;

    public ConsoleSpanWatcher(ConsoleSession consoleSession) {
        this.session = consoleSession;
    }

    @Override
  public void onSpanAdded(SpannableEditor editor, TextSpan span, int index, int p0, int p1, boolean watcherRestored) {
        Equalities.checkNotNullParameter("span", span);
    }

    @Override
    public CharSequence transform(CharSequence charSequence, SpanTreeNode text, int start, int end) {
        // Text that starts before the prompt end is returned unchanged whatever the input state,
        // so the earlier console content is never dropped.
        if (start < session.text.getSpanEnd(session.promptSpan)) {
            return text.subSequence(start, end);
        }
        CharSequence result;
        // suppressNextOutput is cleared here, so it drops exactly one transform. The next call
        // past the prompt returns the text again unless input is awaited.
        if (session.awaitingInput || session.suppressNextOutput) {
            session.suppressNextOutput = false;
            result = null;
        } else {
            result = text.subSequence(start, end);
        }

        return result;

    }

    @Override
    public void onSpanUpdated(SpannableEditor editor, TextSpan span, int index, int before, int after, int start, int end, int previousOffset, boolean rebuilt) {
        Equalities.checkNotNullParameter("span", span);
        // Only selection spans matter here. The caret move is posted to the text's store instead
        // of being done inside this callback.
        if (span instanceof SelectionSpan) {
            ConsoleSession session = this.session;
            SpannableText text = session.text;
            ConsoleAction action = new ConsoleAction(session, 2);
            text.store.post(action);
        }
    }

    @Override
    public int getPriority() {
        return 7;
    }

    @Override
    public void onSpanChanged(SpannableEditor editor, TextSpan span, int index, int spanBefore, int spanAfter, boolean modifiedByPlugin) {
        Equalities.checkNotNullParameter("span", span);
        if (span instanceof SelectionSpan) {
            ConsoleSession session = this.session;
            SpannableText text = session.text;
            ConsoleAction action = new ConsoleAction(session, 2);
            text.store.post(action);
        }
    }

    @Override
    public void onTextChanged(SpannableText spannableText, int start, int before, int count) {
        ConsoleSession session = this.session;
        boolean awaiting = session.awaitingInput;
        MarkSpan prompt = session.promptSpan;
        if (awaiting) {
            SpanBuffer store = spannableText.store;
            // A finished line becomes pending input and wakes the waiting reader.
            if (StringUtils.endsWith(store.subSequence(start, start + count), "\n", false)) {
                int promptEnd = spannableText.getSpanEnd(prompt);
                int end = spannableText.store.length();
                MarkSpan inputSpan = session.inputSpan;
                // Example: the prompt ends at 12 and the user types "hi" then Enter, leaving
                // length 15. The input span becomes 12..15 over "hi\n", and ConsoleAction kind 1
                // then hands it out one character at a time.
                spannableText.setSpan(inputSpan, promptEnd, end, 0);

                spannableText.attachSpan(session.promptSpan, 0);
                // Wakes the reader blocked in SourceInputStream.read, which waits on this same
                // inputSpan object.
                AppUtils.notifyLock(inputSpan);
                return;
            }
        }

        // While input is awaited, text without a finished line falls through here and changes
        // nothing.
        if (!session.awaitingInput) {
            spannableText.attachSpan(session.promptSpan, 0);
        }
    }

    @Override
    public void onTextDeleted(SpannableText spannableText, int start, int before, int count) {
        ParseTask.prepare();
    }

    @Override
    public void onLayoutChanged(SpannableEditor editor, boolean modifiedByPlugin) {
        ParseTask.prepare();
    }

    @Override
    public void onLayoutInvalidated(SpannableEditor editor, boolean rebuilt) {
    }

    @Override
    public void onInit(SpannableText spannableText) {

    }
}
