package app.syntax;

/** Block and line comment styles of a base scheme. */
public final class CommentStyles {
    public final TextStyle blockComment;
    public final TextStyle lineComment;

    public CommentStyles(TextStyle blockComment, TextStyle lineComment) {
        this.blockComment = blockComment;
        this.lineComment = lineComment;
    }
}
