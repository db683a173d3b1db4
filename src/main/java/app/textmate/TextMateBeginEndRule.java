/*
 * Represents a begin/end grammar rule that is compiled once in its constructor. The begin pattern
 * starts a region, the end pattern closes it, and three marker states share this rule as their
 * owner. When the end pattern refers back to begin groups such as \1, it cannot be compiled ahead
 * of time. Its back-reference spans are recorded as captureRules instead, and matchWithCaptures
 * rebuilds a concrete end pattern from each begin match. Equality and hashing use only the source
 * strings, maps and patterns.
 */
package app.textmate;

import app.marker.CompiledRule;
import app.marker.ContentMarker;
import app.marker.EndMarker;
import app.marker.Rigidity;
import app.marker.StartMarker;

import app.mapper.SpanMapper;

import app.pattern.Callback;
import app.pattern.Listener;
import app.pattern.MatchOrder;
import app.pattern.RulePattern;

import com.daltalin.util.onigmo.OnigmoPattern;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TextMateBeginEndRule extends CompiledRule implements TextMateRule {

    /**
     * Unique per instance because createRuleKey appends a shared counter, even when two rules have
     * the same name.
     */
    public final String key;
    public final RulePattern beginPattern;
    /**
     * END_LAST when applyEndPatternLast is set, otherwise END_FIRST.
     */
    public final Rigidity rigidity;
    public final int strengthValue;
    public final MatchOrder matchOrder;
    public final String name;
    public final String contentName;
    public final String begin;
    public final String end;
    public final boolean applyEndPatternLast;
    public final Map<Object, CaptureEntry> beginCaptures;
    public final Map<Object, CaptureEntry> endCaptures;
    public final List patterns;
    public final CaptureRule[] captureRules;
    public final String[] nameScopes;
    public final String[] contentNameScopes;
    /**
     * The begin, content and end states each hold a reference back to this rule.
     */
    public final StartMarker beginState;
    public final ContentMarker patternState;
    public final EndMarker endState;
    /**
     * Null when compilePattern fell back to EmptyPattern, which happens for an end pattern with a
     * back-reference or for any pattern that fails to compile.
     */
    public final OnigmoPattern beginMatchPattern;
    public final OnigmoPattern endMatchPattern;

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
    
    public TextMateBeginEndRule(String name, String contentName, String begin, String end, boolean applyEndPatternLast, Map beginCaptures, Map endCaptures, List patterns) {
        // The key name falls back in order to name, contentName, the first named begin capture and
        // the first named end capture. It is counter-only when all of them are null.
        this.key = TextMateRuleUtils.createRuleKey(name != null ? name : contentName != null ? contentName : TextMateRuleUtils.firstCaptureName(beginCaptures) != null ? TextMateRuleUtils.firstCaptureName(beginCaptures) :  TextMateRuleUtils.firstCaptureName(endCaptures));
        this.beginPattern = TextMateRuleUtils.compilePattern(begin, false);
        // Compiled as an end pattern, so if end contains a back-reference such as \1 the result is
        // EMPTY and the real pattern is built for each match in matchWithCaptures.
        RulePattern endPattern = TextMateRuleUtils.compilePattern(end, true);
        this.rigidity = applyEndPatternLast ? Rigidity.END_LAST : Rigidity.END_FIRST;
        this.strengthValue = 100;
        this.matchOrder = MatchOrder.ORDER;
        
        this.beginState = new StartMarker(this, beginPattern);
        this.patternState = new ContentMarker(this);
        this.endState = new EndMarker(this, endPattern);
        this.name=name;
        this.contentName=contentName;
        this.begin=begin;
        this.end=end;
        this.applyEndPatternLast=applyEndPatternLast;
        this.beginCaptures=beginCaptures;
        this.endCaptures=endCaptures;
        this.patterns=patterns;
        this.nameScopes = TextMateRuleUtils.splitScopeNames(name);
        this.contentNameScopes = TextMateRuleUtils.splitScopeNames(contentName);
        this.beginMatchPattern = beginPattern instanceof OnigmoPattern ? (OnigmoPattern) beginPattern : null;
        this.endMatchPattern = endPattern instanceof OnigmoPattern ? (OnigmoPattern) endPattern : null;
        // Back-references (\N) in the end pattern, sorted for substitution at match time
        J7.c_2 backReferences = K7.k.b(TextMateRuleUtils.escapeNumberPattern, end);
        SpanMapper toCaptureRule = new SpanMapper(end, 2);
        CaptureRule[] rules = (CaptureRule[]) ((Collection) J7.m_2.f0(new J7.c_2(backReferences, toCaptureRule, 4))).toArray(new CaptureRule[0]);

        o7.m_2.H(rules);
        // Each entry holds a group number and the start and end offsets of its back-reference
        // within end. An empty array means end has none, so the end compiled above can be used
        // directly.
        this.captureRules = rules;
    }
    
    /**
     * Matching a begin/end rule starts with its begin pattern; the end side is handled through
     * matchWithCaptures.
     */
    @Override
    public final Listener matcher( String text) {
        return beginPattern.matcher(text);
    }

    public final Listener matchWithCaptures(String text, int startOffset, int endOffset, Callback matchResult) {
        // With no back-references, or no begin match to read groups from, the end state's own
        // pattern is used.
        if (captureRules.length == 0||matchResult == null){
            return endState.matcher(text);
        }

        StringBuilder resolvedPattern = new StringBuilder(end);
        // For example, end \1\.? with group 1 matching a+b replaces the two-character span at
        // offset 0 and gives a\+b\.?.
        for (CaptureRule capture : captureRules) {
            CharSequence groupText = matchResult.group(capture.group);
            // A group that did not take part in the match yields an empty string, so its
            // back-reference simply disappears from the pattern.
            String replacement = groupText!=null?escapeRegex(groupText.toString()):"";
            resolvedPattern.replace(capture.start, capture.end, replacement);
        }

        String pattern = resolvedPattern.toString();
        // Compiled as an ordinary pattern because the back-references are gone; a compile failure
        // still returns EmptyPattern through compilePattern.
        return TextMateRuleUtils.compilePattern(pattern, false).matcher(text);
    }

    /**
     * Puts a backslash before regex metacharacters, '-', '#', ',' and any whitespace so captured
     * text matches literally; for example, a.b c becomes a\.b\ c.
     */
    private static String escapeRegex(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ("\\^$.|?*+()[]{}-#,".indexOf(c) >= 0 || Character.isWhitespace(c)) sb.append('\\');
            sb.append(c);
        }
        return sb.toString();
    }

    public final ContentMarker getPatternState() {
        return patternState;
    }

    public final StartMarker getBeginState() {
        return beginState;
    }

    /**
     * Compares source fields only, never key or compiled state, so two rules built from the same
     * entry are equal even though their keys differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextMateBeginEndRule)) return false;
        if (!(Objects.equals(this.name, ((TextMateBeginEndRule) other).name))) return false;
        if (!(Objects.equals(this.contentName, ((TextMateBeginEndRule) other).contentName))) return false;
        if (!(Objects.equals(this.begin, ((TextMateBeginEndRule) other).begin))) return false;
        if (!(Objects.equals(this.end, ((TextMateBeginEndRule) other).end))) return false;
        if (!(this.applyEndPatternLast == ((TextMateBeginEndRule) other).applyEndPatternLast)) return false;
        if (!(Objects.equals(this.beginCaptures, ((TextMateBeginEndRule) other).beginCaptures))) return false;
        if (!(Objects.equals(this.endCaptures, ((TextMateBeginEndRule) other).endCaptures))) return false;
        if (!(Objects.equals(this.patterns, ((TextMateBeginEndRule) other).patterns))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // begin, end, both capture maps and patterns are dereferenced unchecked. RuleParser builds
        // this rule only when begin and end are non-null.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (contentName != null ? contentName.hashCode() : 0);
        result = 31 * result + begin.hashCode();
        result = 31 * result + end.hashCode();
        result = 31 * result + Boolean.hashCode(applyEndPatternLast);
        result = 31 * result + beginCaptures.hashCode();
        result = 31 * result + endCaptures.hashCode();
        result = 31 * result + patterns.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TextMateBeginEndRule(name=" + name + ", contentName=" + contentName + ", begin=" + begin + ", end=" + end + ", applyEndPatternLast=" + applyEndPatternLast + ", beginCaptures=" + beginCaptures + ", endCaptures=" + endCaptures + ", patterns=" + patterns + ")";
    }
}
