/*
 * Implements CompiledRule for a rule made of one pattern. Each getter returns the value passed to
 * the constructor, and matcher hands each text to that pattern. Because the fields are final, a
 * rule's key, strength, exclusivity and match order never change.
 */
package app.marker;

import app.pattern.Listener;
import app.pattern.MatchOrder;
import app.pattern.RulePattern;

/**
 * A rule made of one pattern.
 */
public class PatternRule extends CompiledRule {
    private final String key;
    public final RulePattern pattern;
    private final int strength;
    private final boolean exclusive;
    private final MatchOrder matchOrder;
    public final int flags;

    /**
     * strength, exclusive and matchOrder are what the CompiledRule getters report; no getter here
     * returns flags.
     */
    public PatternRule(String key, RulePattern pattern, int strength, boolean exclusive, MatchOrder matchOrder, int flags) {
        this.key = key;
        this.pattern = pattern;
        this.strength = strength;
        this.exclusive = exclusive;
        this.matchOrder = matchOrder;
        this.flags = flags;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getStrength() {
        return strength;
    }

    @Override
    public boolean isExclusive() {
        return exclusive;
    }

    @Override
    public MatchOrder getMatchOrder() {
        return matchOrder;
    }

    @Override
    public Listener matcher(String text) {
        return pattern.matcher(text);
    }
}
