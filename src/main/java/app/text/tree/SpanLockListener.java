package app.text.tree;

/** A span that keeps a range of the text locked while it is set; the undo manager refuses to work past one. */
public interface SpanLockListener {
}
