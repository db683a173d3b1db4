/*
 * Marker interface that adds no members to BoundedSpan.
 */
package app.text.tree;

public interface TerminalSpan extends BoundedSpan {
}
