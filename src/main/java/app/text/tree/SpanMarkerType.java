package app.text.tree;

/**
 * A span that the text engine treats by kind: its flags tell how it is kept through edits.
 */
public interface SpanMarkerType {
    int getFlags();
}
