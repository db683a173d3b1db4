/*
 * Marker interface that adds no members to RangeSpan and only narrows the type.
 */
package app.text.tree;

public interface BoundedSpan extends RangeSpan {
}
