package app.editor.tasks;

/** The bidirectional layout cached for a line: the range it was computed for. */
public final class BidiData {
    public int start;
    public int end;

    public BidiData(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
