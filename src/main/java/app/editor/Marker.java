package app.editor;

/** A finding of the code analysis over [start, end) of the text, with its message. */
public final class Marker {
    public final String message;
    public final MarkerKind kind;
    public final int start;
    public final int end;

    public Marker(String message, MarkerKind kind, int start, int end) {
        this.message = message;
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "Marker(" + kind + ", " + start + ".." + end + ", " + message + ")";
    }
}
