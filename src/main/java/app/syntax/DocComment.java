package app.syntax;

/** Documentation-comment (JSDoc) styles of a Comments group; no style set reads its parts. */
public final class DocComment {
}
