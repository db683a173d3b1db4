/*
 * Abstract StyledSpan subtype that adds no members of its own.
 */
package app.text.tree;

public abstract class BaseSpan extends StyledSpan {
}
