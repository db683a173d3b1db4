/*
 * Marker interface extending RangeSpan, declaring no members of its own.
 */
package app.text.tree;

public interface ThemedSpan extends RangeSpan {
}
