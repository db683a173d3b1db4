package app.text.tree;

/**
 * A marker subtype of RangeSpan that adds no members of its own.
 */
public interface TextChangeFilter extends RangeSpan {
}
