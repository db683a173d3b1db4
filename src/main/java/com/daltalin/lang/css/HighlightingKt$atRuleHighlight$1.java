/*
 * Defines the highlight rule named "at rule", which applies the atRuleStyle of the Highlighter
 * given at construction to the token buffer it receives.
 */
package com.daltalin.lang.css;

import highlighter.HighlightRule;
import highlighter.Highlighter;

import matching.NodeMatcher;

import tree.SyntaxNode;

import tokens.TokenBuffer;

import state.HighlightState;

public final class HighlightingKt$atRuleHighlight$1 extends HighlightRule {
    public final Highlighter $this_defineCSSHighlighter;

    public HighlightingKt$atRuleHighlight$1(Highlighter $this_defineCSSHighlighter, NodeMatcher $receiver) {
        // The name and NodeMatcher go to HighlightRule along with the fixed arguments 50, null and
        // 20, the same values the other CSS rules here pass.
        super("at rule", $receiver, 50, null, 20);
        this.$this_defineCSSHighlighter = $this_defineCSSHighlighter;
    }

    @Override
    public final void highlight(HighlightState state, SyntaxNode node, TokenBuffer tokens) {
        // The state and node arguments are ignored, so every match gets the same style, looked up
        // on the Highlighter at each call.
        $this_defineCSSHighlighter.atRuleStyle.apply(tokens);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
