package app.editor.tasks;

/** A range of a text, [start, end). */
public record TextRange(int start, int end) {
}
