/*
 * Defines the highlight rule named "value", which also implements ValueRole; when invoked, it
 * applies the valueStyle of its Highlighter to the token buffer.
 */
package com.daltalin.lang.css;

import highlighter.HighlightRule;
import highlighter.Highlighter;

import matching.NodeMatcher;

import tree.SyntaxNode;

import roles.ValueRole;

import tokens.TokenBuffer;

import state.HighlightState;

public final class HighlightingKt$valueHighlight$1 extends HighlightRule implements ValueRole {
    /**
     * The shared Highlighter whose valueStyle is applied; rules built from the same Highlighter
     * style their tokens through it.
     */
    public final Highlighter $this_defineCSSHighlighter;

    public HighlightingKt$valueHighlight$1(Highlighter $this_defineCSSHighlighter, NodeMatcher $receiver) {
        super("value", $receiver, 50, null, 20);
        this.$this_defineCSSHighlighter = $this_defineCSSHighlighter;
    }

    @Override
    public final void highlight(HighlightState state, SyntaxNode node, TokenBuffer tokens) {
        // Neither the node nor the state influences the result, so every call with a given
        // Highlighter applies the same valueStyle.
        $this_defineCSSHighlighter.valueStyle.apply(tokens);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
