/*
 * Builds grammar rules from keyed entries, one entry per call to k, and puts each result into the
 * shared rules map under its key. The mode chosen at construction sends every call to either
 * parseRule or parseCapture. Each parser creates fresh sinks and lets an entry reader fill them
 * from the shared reader. It then chooses the rule kind from the sinks that were filled, so the
 * same reader has to be positioned at the entry's value when k runs.
 */
package app.textmate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.prefs.PrefsHelper;

import app.browser.NestedEntryReader;

public final class RuleParser implements B7.c_2 {
    public final x8.a_2 reader;
    public final HashMap repository;
    public final java.util.LinkedHashMap rules;
    public final int mode; // 0 parses a rule, any other value parses a capture

    public RuleParser(x8.a_2 reader, HashMap repository, java.util.LinkedHashMap rules, int mode) {
        this.reader = reader;
        this.repository = repository;
        this.rules = rules;
        this.mode = mode;
    }

    @Override
    public final Object k(Object obj) {
        switch (mode) {
            case 0:
                return parseRule((String) obj);
            default:
                return parseCapture((String) obj);
        }
    }

    private Object parseCapture(String key) {
        Objects.requireNonNull(key);
        C7.y_2 name = new C7.y_2(0);
        C7.y_2 patterns = new C7.y_2(0);
        // Set up front so the capture still carries a patterns value when NestedEntryReader leaves
        // this sink untouched.
        patterns.f = o7.w_2.f;

        PrefsHelper.readEntries(reader, false, new NestedEntryReader(name, reader, patterns, repository, 2));

        CaptureEntry capture = new CaptureEntry(
                (String) name.f,
                (List) patterns.f
        );

        // When r0 yields an Integer, the capture is stored under that Integer, otherwise under the
        // raw string. TextMateRuleUtils.firstCaptureName looks up Integer 0, so that lookup only
        // finds a capture stored under an Integer key.
        Integer index = K7.t_2.r0(key);
        if (index != null) {
            rules.put(index, capture);
        } else {
            rules.put(key, capture);
        }
        return Boolean.TRUE;
    }
    
    private Object parseRule(String key) {
        // General
        Objects.requireNonNull(key);
        C7.y_2 name = new C7.y_2(0);
        C7.y_2 contentName = new C7.y_2(0);
        C7.y_2 match = new C7.y_2(0);
        // BeginEnd
        C7.y_2 begin = new C7.y_2(0);
        C7.y_2 end = new C7.y_2(0);
        C7.u_2 applyEndPatternLast = new C7.u_2(0);
        // BeginWhile
        C7.y_2 whileReg = new C7.y_2(0);
        // Reference
        C7.y_2 include = new C7.y_2(0);
        // Captures - use empty map as default
        C7.y_2 captures = new C7.y_2(0);
        captures.f = o7.x_2.f;
        C7.y_2 beginCaptures = new C7.y_2(0);
        C7.y_2 endCaptures = new C7.y_2(0);
        C7.y_2 whileCaptures = new C7.y_2(0);
        // Patterns (nested)
        C7.y_2 patterns = new C7.y_2(0);
        patterns.f = o7.w_2.f;
        C7.y_2 localRepository = new C7.y_2(0);
        localRepository.f = o7.x_2.f;

        // TopLevelEntryReader fills these sinks from the keys of this rule's entry. Once it
        // finishes, the sinks decide the rule kind.
        PrefsHelper.readEntries(reader, false,
                new TopLevelEntryReader(name, reader, contentName, match, begin, end, applyEndPatternLast, whileReg, include, captures, repository, beginCaptures, endCaptures, whileCaptures, patterns, localRepository));

        Object rule = null;

        // Kinds are tried in a fixed order and match wins over all others, so an entry with both
        // match and begin becomes a TextMatePatternRule.
        if (match.f != null) {
            // Match Pattern
            rule = new TextMatePatternRule(
                    (String) name.f,
                    (String) match.f,
                    (Map) captures.f
            );
        } else if (whileReg.f != null) {
            // Begin While Rule
            if (begin.f != null) {
                // If begin is missing, rule stays null here and requireNonNull below throws a
                // NullPointerException; begin without end does the same. Specific begin and while
                // captures override the shared captures map, so an entry with only captures uses
                // that one map for both sides.
                rule = new TextMateBeginWhileRule(
                        (String) name.f,
                        (String) contentName.f,
                        (String) begin.f,
                        (String) whileReg.f,
                        (Map) (beginCaptures.f != null ? beginCaptures.f : captures.f),
                        (Map) (whileCaptures.f != null ? whileCaptures.f : captures.f),
                        (List) patterns.f
                );
            }
        } else if (begin.f != null) {
            // Begin End Rule
            String endVal = (String) end.f;
            if (endVal != null) {
                rule = new TextMateBeginEndRule(
                        (String) name.f,
                        (String) contentName.f,
                        (String) begin.f,
                        endVal,
                        applyEndPatternLast.f,
                        (Map) (beginCaptures.f != null ? beginCaptures.f : captures.f),
                        (Map) (endCaptures.f != null ? endCaptures.f : captures.f),
                        (List) patterns.f
                );
            }
        } else if (include.f != null) {
            // Reference Rule
            rule = new LanguageBase((String) include.f);
        } else {
            // Nested Patterns
            rule = new EscapeSequence(
                    (Map) localRepository.f,
                    (List) patterns.f
            );
        }

        Objects.requireNonNull(rule);
        // Rules are always stored under the String key. Captures, by contrast, may be stored under
        // an Integer.
        rules.put(key, rule);
        return Boolean.TRUE;
    }
}
