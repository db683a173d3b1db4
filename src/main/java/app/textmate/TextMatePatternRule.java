/*
 * Represents a single-pattern grammar rule: one regex plus captures. The constructor passes the
 * key and the compiled match to the superclass and keeps the source strings for equality, hashing
 * and scope names.
 */
package app.textmate;

import app.marker.PatternRule;

import app.pattern.MatchOrder;
import app.pattern.RulePattern;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.Map;
import java.util.Objects;

public final class TextMatePatternRule extends PatternRule implements TextMateRule {

    public final String name;
    public final String match;
    public final Map<Object, CaptureEntry> captures;
    public final String[] nameScopes;
    public final OnigmoPattern matchPattern;

    public TextMatePatternRule(String name, String match, Map captures) {
        // The key uses name, else the first named capture, else only the counter.
        super(TextMateRuleUtils.createRuleKey(name != null ? name : TextMateRuleUtils.firstCaptureName(captures)), TextMateRuleUtils.compilePattern(match, false), 100, false, MatchOrder.ORDER, 8);
        this.name=name;
        this.match=match;
        this.captures=captures;
        this.nameScopes = TextMateRuleUtils.splitScopeNames(name);
        // pattern is the compiled form the superclass holds; this is null when compilePattern
        // returned EmptyPattern.
        this.matchPattern = pattern instanceof OnigmoPattern ? (OnigmoPattern) pattern : null;
    }

    /**
     * Ignores the key, so rules built from equal fields compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMatePatternRule)) return false;
        if (!(Objects.equals(this.name, ((TextMatePatternRule) other).name))) return false;
        if (!(Objects.equals(this.match, ((TextMatePatternRule) other).match))) return false;
        if (!(Objects.equals(this.captures, ((TextMatePatternRule) other).captures))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // match is dereferenced unchecked; RuleParser builds this rule only when match is set.
        result = 31 * result + match.hashCode();
        result = 31 * result + captures.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TextMatePatternRule(name=" + name + ", match=" + match + ", captures=" + captures + ")";
    }
}
