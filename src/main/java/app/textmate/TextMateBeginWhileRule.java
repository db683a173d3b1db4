/*
 * Represents a begin/while grammar rule, compiled once in its constructor. The begin pattern opens
 * a region and the while pattern is tested to keep it going. The constructor compiles both
 * patterns, names the rule from the first available name source, and creates a begin state and a
 * while state that both point back to this rule. Matching starts from the begin state's pattern.
 * Equality and hashing use only the source strings, maps and patterns, not the generated key.
 */
package app.textmate;

import app.marker.BeginMarker;
import app.marker.CompiledRule;
import app.marker.WhileMarker;

import app.pattern.Listener;
import app.pattern.MatchOrder;
import app.pattern.RulePattern;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TextMateBeginWhileRule extends CompiledRule implements TextMateRule {

    public final String key;
    public final int strengthValue;
    public final MatchOrder matchOrder;
    public final String name;
    public final String contentName;
    public final String begin;
    public final String whilePattern;
    public final Map<Object, CaptureEntry> beginCaptures;
    public final Map<Object, CaptureEntry> whileCaptures;
    public final List patterns;
    public final String[] nameScopes;
    public final String[] contentNameScopes;
    /**
     * Both states hold this rule and their compiled pattern; matcher reads the pattern back out of
     * beginState.
     */
    public final BeginMarker beginState;
    public final WhileMarker whileState;
    public final OnigmoPattern beginMatchPattern;
    public final OnigmoPattern whileMatchPattern;

    @Override
    public final String getKey() {
        return key;
    }
    
    @Override
    public int getStrength() {
        return strengthValue;
    }

    @Override
    public final boolean isExclusive() {
        return false;
    }

    @Override
    public final MatchOrder getMatchOrder() {
        return matchOrder;
    }
    
    public TextMateBeginWhileRule(String name, String contentName, String begin, String whilePattern, Map beginCaptures, Map whileCaptures, List patterns) {
        // The key name falls back in order to name, contentName, the first named begin capture and
        // the first named while capture. It is counter-only when all of them are null.
        this.key = TextMateRuleUtils.createRuleKey(name != null ? name : contentName != null ? contentName : TextMateRuleUtils.firstCaptureName(beginCaptures) != null ? TextMateRuleUtils.firstCaptureName(beginCaptures) :  TextMateRuleUtils.firstCaptureName(whileCaptures));
        RulePattern beginPattern = TextMateRuleUtils.compilePattern(begin, false);
        // Unlike the end of a begin/end rule, while is compiled as an ordinary pattern, so a
        // back-reference in it gets neither the EMPTY fallback nor per-match substitution.
        RulePattern compiledWhile = TextMateRuleUtils.compilePattern(whilePattern, false);
        this.strengthValue = 100;
        this.matchOrder = MatchOrder.ORDER;
        beginState = new BeginMarker(this, beginPattern);
        whileState = new WhileMarker(this, compiledWhile);
        this.name=name;
        this.contentName=contentName;
        this.begin=begin;
        this.whilePattern=whilePattern;
        this.beginCaptures=beginCaptures;
        this.whileCaptures=whileCaptures;
        this.patterns=patterns;
        this.nameScopes = TextMateRuleUtils.splitScopeNames(name);
        this.contentNameScopes = TextMateRuleUtils.splitScopeNames(contentName);
        // Either field is null when its pattern fell back to EmptyPattern after a compile failure.
        this.beginMatchPattern = beginPattern instanceof OnigmoPattern ? (OnigmoPattern) beginPattern : null;
        this.whileMatchPattern = compiledWhile instanceof OnigmoPattern ? (OnigmoPattern) compiledWhile : null;
    }

    /**
     * The key and compiled states are ignored, so rules built from identical entries compare
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMateBeginWhileRule)) return false;
        if (!(Objects.equals(this.name, ((TextMateBeginWhileRule) other).name))) return false;
        if (!(Objects.equals(this.contentName, ((TextMateBeginWhileRule) other).contentName))) return false;
        if (!(Objects.equals(this.begin, ((TextMateBeginWhileRule) other).begin))) return false;
        if (!(Objects.equals(this.whilePattern, ((TextMateBeginWhileRule) other).whilePattern))) return false;
        if (!(Objects.equals(this.beginCaptures, ((TextMateBeginWhileRule) other).beginCaptures))) return false;
        if (!(Objects.equals(this.whileCaptures, ((TextMateBeginWhileRule) other).whileCaptures))) return false;
        if (!(Objects.equals(this.patterns, ((TextMateBeginWhileRule) other).patterns))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // begin, whilePattern, both capture maps and patterns are dereferenced unchecked.
        // RuleParser creates this rule only when begin and while are set.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (contentName != null ? contentName.hashCode() : 0);
        result = 31 * result + begin.hashCode();
        result = 31 * result + whilePattern.hashCode();
        result = 31 * result + beginCaptures.hashCode();
        result = 31 * result + whileCaptures.hashCode();
        result = 31 * result + patterns.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TextMateBeginWhileRule(name=" + name + ", contentName=" + contentName + ", begin=" + begin + ", while=" + whilePattern + ", beginCaptures=" + beginCaptures + ", whileCaptures=" + whileCaptures + ", patterns=" + patterns + ")";
    }

    @Override
    public final Listener matcher(String text) {
        return beginState.pattern.matcher(text);
    }
}
