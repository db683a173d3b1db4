/*
 * Sets up one interpreter run for a source file. It builds a ConsoleReader from the file path, a
 * SourceInputStream of kind 0 for input, and a ReaderCallback. It also builds the console text
 * with a prompt span and an input span, watched by ConsoleSpanWatcher. The constructor finishes by
 * starting a thread that runs a ConsoleRunnable for this session. finished, awaitingInput and the
 * spans are shared between that thread and the console UI.
 */
package brainfuck.console;

import app.windows.WindowHolder;

import app.interpreter.ConsoleReader;

import app.callbacks.ReaderCallback;

import app.runnables.ConsoleRunnable;

import app.editor.tasks.SpannableText;

import app.text.tree.MarkSpan;

import app.files.ParseTask;

import app.editor.ui3.EditorUiUtils;

import app.textselection.CursorUtils;

public final class ConsoleSession {
    public final WindowHolder owner;
    public final SpannableText text;
    public final MarkSpan promptSpan;
    public final MarkSpan inputSpan;
    public volatile boolean finished;
    /**
     * ConsoleAction kind 1 sets this when no input is pending and clears it when a character is
     * taken. ConsoleSpanWatcher reads it to decide whether typed text is input.
     */
    public boolean awaitingInput;
    public final Thread thread;
    /**
     * ConsoleSpanWatcher.transform reads this and clears it, so it affects one transform call.
     */
    public boolean suppressNextOutput;
    public final ConsoleReader reader;

    public ConsoleSession(String filePath, WindowHolder owner) {
        this.owner = owner;
        ParseTask.prepare();
        reader = new ConsoleReader(
                filePath.toString(),
                new SourceInputStream(0, this),
                new ReaderCallback(this));
        promptSpan = new MarkSpan();
        inputSpan = new MarkSpan();
        text = new SpannableText("");
        text.attachSpan(new ConsoleSpanWatcher(this), 0);

        EditorUiUtils.setFullSpan(text, promptSpan, 1);
        CursorUtils.moveCursorTo(text, 0);
        Thread thread = new Thread(new ConsoleRunnable(23, this));
        thread.start();
        this.thread = thread;

    }
}
