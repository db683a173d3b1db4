package tree;

/** A node of a parsed text: its kind and the range it covers. */
public class SyntaxNode {
    public final String type;
    public final int start;
    public final int end;

    public SyntaxNode(String type, int start, int end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }
}
