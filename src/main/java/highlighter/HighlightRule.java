package highlighter;

import matching.NodeMatcher;

import state.HighlightState;

import tokens.TokenBuffer;

import tree.SyntaxNode;

/** A rule of a highlighter: the nodes it matches, its priority, and how it styles their tokens. */
public abstract class HighlightRule implements Cloneable {
    public final String name;
    public final NodeMatcher matcher;
    public final int priority;
    public final Object parent;
    public final int flags;

    public HighlightRule(String name, NodeMatcher matcher, int priority, Object parent, int flags) {
        this.name = name;
        this.matcher = matcher;
        this.priority = priority;
        this.parent = parent;
        this.flags = flags;
    }

    public abstract void highlight(HighlightState state, SyntaxNode node, TokenBuffer tokens);

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
