/*
 * Defines the highlight rule named "selector", which also implements SelectorRole; it paints the
 * supplied tokens with the selectorStyle of the Highlighter given to its constructor.
 */
package com.daltalin.lang.css;

import highlighter.HighlightRule;
import highlighter.Highlighter;

import matching.NodeMatcher;

import tree.SyntaxNode;

import roles.SelectorRole;

import tokens.TokenBuffer;

import state.HighlightState;

public final class HighlightingKt$selectorHighlight$1 extends HighlightRule implements SelectorRole {
    public final Highlighter $this_defineCSSHighlighter;

    public HighlightingKt$selectorHighlight$1(Highlighter $this_defineCSSHighlighter, NodeMatcher $receiver) {
        // The matching logic comes from the NodeMatcher passed on to HighlightRule, and this class
        // adds only the styling step.
        super("selector", $receiver, 50, null, 20);
        this.$this_defineCSSHighlighter = $this_defineCSSHighlighter;
    }

    @Override
    public final void highlight(HighlightState state, SyntaxNode node, TokenBuffer tokens) {
        // The style is read from the Highlighter on each call, so a change to selectorStyle there
        // affects later highlights by this rule.
        $this_defineCSSHighlighter.selectorStyle.apply(tokens);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
