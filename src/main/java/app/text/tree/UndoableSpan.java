package app.text.tree;

/**
 * A marker: UndoManager records changes only for spans that implement it.
 */
public interface UndoableSpan {
}
