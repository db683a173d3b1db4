package app.editor;

/** A finding of the code analysis over [start, end) of the text, with its type and message. */
public final class Marker {
    public final String message;
    public final MarkerKind type;
    public final int start;
    public final int end;

    public Marker(String message, MarkerKind kind, int start, int end) {
        this.message = message;
        this.type = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "Marker(" + type + ", " + start + ".." + end + ", " + message + ")";
    }
}
