package app.marker;

import app.pattern.Listener;
import app.pattern.RulePattern;
import app.textmate.TextMateBeginWhileRule;

/**
 * The while match that keeps a begin/while rule open on each further line.
 */
public final class WhileMarker implements RuleAnchor {
    public final TextMateBeginWhileRule rule;
    public final RulePattern pattern;

    public WhileMarker(TextMateBeginWhileRule rule, RulePattern pattern) {
        this.rule = rule;
        this.pattern = pattern;
    }

    public Listener matcher(String text) {
        return pattern.matcher(text);
    }
}
