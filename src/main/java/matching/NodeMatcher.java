package matching;

import tree.SyntaxNode;

/** Picks the syntax nodes a highlight rule applies to. */
public interface NodeMatcher {
    boolean matches(SyntaxNode node);
}
