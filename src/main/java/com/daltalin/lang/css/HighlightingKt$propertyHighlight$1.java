/*
 * Defines the highlight rule named "property", which also implements PropertyRole; it colours
 * matched tokens with the propertyStyle of the Highlighter it holds.
 */
package com.daltalin.lang.css;

import highlighter.HighlightRule;
import highlighter.Highlighter;

import matching.NodeMatcher;

import tree.SyntaxNode;

import roles.PropertyRole;

import tokens.TokenBuffer;

import state.HighlightState;

public final class HighlightingKt$propertyHighlight$1 extends HighlightRule implements PropertyRole {
    /**
     * The Highlighter that supplies propertyStyle; it is set once in the constructor and never
     * reassigned.
     */
    public final Highlighter $this_defineCSSHighlighter;

    public HighlightingKt$propertyHighlight$1(Highlighter $this_defineCSSHighlighter, NodeMatcher $receiver) {
        super("property", $receiver, 50, null, 20);
        this.$this_defineCSSHighlighter = $this_defineCSSHighlighter;
    }

    @Override
    public final void highlight(HighlightState state, SyntaxNode node, TokenBuffer tokens) {
        // Only the token buffer is touched, so the outcome does not depend on the highlight state
        // or on which node matched.
        $this_defineCSSHighlighter.propertyStyle.apply(tokens);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
