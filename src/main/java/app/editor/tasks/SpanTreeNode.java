package app.editor.tasks;

/**
 * A text whose spans can be read and copied, such as a SpannableText or a piece cut from one.
 */
public interface SpanTreeNode extends SpanSource {
}
