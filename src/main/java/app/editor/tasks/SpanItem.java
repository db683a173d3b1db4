package app.editor.tasks;

import app.text.tree.TextSpan;

/** A span listed from a text, by which it is removed again. */
public interface SpanItem {
    TextSpan getSpan();
}
