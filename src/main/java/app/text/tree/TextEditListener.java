package app.text.tree;

/**
 * A marker subtype of RangeSpan that adds no members.
 */
public interface TextEditListener extends RangeSpan {
}
