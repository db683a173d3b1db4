package app.textselection;

/** A span that is the selection or the caret of a text (see Selection). */
public interface SelectionSpan {
}
