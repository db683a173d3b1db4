package app.text.tree;

/**
 * A span of the editor text (SpannableText). The hooks it answers come from the listener types
 * each span implements.
 */
public abstract class TextSpan extends SpanBase {
}
