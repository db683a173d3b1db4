/*
 * Ties a begin/while rule to its begin pattern so a tokenizer state can refer to it; matcher
 * passes each text straight to that pattern.
 */
package app.marker;

import app.pattern.Listener;
import app.pattern.RulePattern;
import app.textmate.TextMateBeginWhileRule;

/**
 * The begin match of a begin/while rule.
 */
public final class BeginMarker implements RuleAnchor {
    public final TextMateBeginWhileRule rule;
    public final RulePattern pattern;

    public BeginMarker(TextMateBeginWhileRule rule, RulePattern pattern) {
        this.rule = rule;
        this.pattern = pattern;
    }

    public Listener matcher(String text) {
        return pattern.matcher(text);
    }
}
