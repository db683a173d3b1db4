/*
 * Runs one of three console tasks chosen by kind. Kind 0 hides the console window's log view, kind
 * 1 takes the next pending input character, and any other kind moves the caret out of the prompt
 * region. SourceInputStream runs kind 1 through ParseTask.execute whenever the interpreter reads.
 * ConsoleSpanWatcher posts kind 2 on each selection change.
 */
package brainfuck.console;

import app.editor.tasks.SpannableText;

import app.textselection.CursorUtils;

import app.text.tree.MarkSpan;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ranges.RangeUtils;

public final class ConsoleAction implements Function0 {
    public final int kind;
    public final ConsoleSession session;

    @Override
    public final Object invoke() {
        int start;
        int end;
        Character character;
        Object caret;
        switch (kind) {
            case 0:
                ((BrainfuckConsoleWindow) session.owner.target).showLogs.setValue(false);
                return Unit.INSTANCE;
            case 1:
                SpannableText txt = session.text;
                MarkSpan input = session.inputSpan;
                start = txt.getSpanStart(input);
                txt = session.text;
                end = txt.getSpanEnd(input);
                // With no input span there is no finished line to read. The session is marked as
                // awaiting input, and the null result tells the reader to wait.
                if (start == -1) {
                    session.awaitingInput = true;
                    character = null;
                } else {
                    // The input span covers the submitted input that has not been read yet. Taking
                    // its first character moves the span start right by one, and taking the last
                    // character removes the span. For example, pending "ab\n" at 10..13 becomes
                    // 11..13 once 'a' is returned.
                    if (end - start > 1) {
                        txt.setSpan(input, start + 1, end, 0);
                    } else {
                        txt.removeSpan(input);
                    }
                    session.awaitingInput = false;
                    character = txt.store.getCharAt(start);
                }
                return character;
            default:
                SpannableText txt2 = session.text;
                MarkSpan prompt = session.promptSpan;
                start = txt2.getSpanStart(prompt);
                txt2 = session.text;
                end = txt2.getSpanEnd(prompt);
                caret = CursorUtils.getSelectionOf(txt2);
                if (caret == null) {
                    caret = -1;
                }
                // A caret inside [start, end) of the prompt span, with -1 standing for no
                // selection, is moved to the span's end. A caret exactly at end is left where it
                // is, because the range excludes end.
                if (CollectionsKt.contains(RangeUtils.rangeUntil(start, end), caret)) {
                    CursorUtils.moveCursorTo(txt2, end);
                }
                return Unit.INSTANCE;
        }

    }

    public ConsoleAction(ConsoleSession consoleSession, int kind) {
        this.kind = kind;
        this.session = consoleSession;
    }

}
