/*
 * Holds a begin/end rule with its end pattern as one tokenizer state; matcher builds a matcher
 * over the given text from that pattern.
 */
package app.marker;

import app.pattern.Listener;
import app.pattern.RulePattern;
import app.textmate.TextMateBeginEndRule;

/**
 * The end match of a begin/end rule.
 */
public final class EndMarker implements RuleAnchor {
    public final TextMateBeginEndRule rule;
    public final RulePattern pattern;

    public EndMarker(TextMateBeginEndRule rule, RulePattern pattern) {
        this.rule = rule;
        this.pattern = pattern;
    }

    public Listener matcher(String text) {
        return pattern.matcher(text);
    }
}
