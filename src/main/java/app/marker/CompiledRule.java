package app.marker;

import app.pattern.Listener;
import app.pattern.MatchOrder;

/**
 * A rule that can be matched: its key, how strongly it ranks, and its matcher over a text.
 */
public abstract class CompiledRule implements RuleAnchor {
    public abstract String getKey();

    public abstract int getStrength();

    public abstract boolean isExclusive();

    public abstract MatchOrder getMatchOrder();

    public abstract Listener matcher(String text);
}
